package cn.v6.sixrooms.v6recharge.bean;

/**
 * 下单的结果：订单号和消息。
 */
public class OrderBean {

	/**
	 * Gson fills these from the order content. Keys that are absent leave them null.
	 */
	private String msg;
	private String orderid;

	public String getMsg() {
		return msg;
	}

	public String getOrderid() {
		return orderid;
	}
}
