package cn.v6.sixrooms.v6recharge.bean;

public class OrderBean {

	private String msg;
	private String orderid;

	public String getMsg() {
		return msg;
	}

	public String getOrderid() {
		return orderid;
	}
}
