package cn.v6.sixrooms.v6recharge.bean;

public class PaySelectBean {

	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
