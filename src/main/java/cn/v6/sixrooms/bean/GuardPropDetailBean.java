package cn.v6.sixrooms.bean;

public class GuardPropDetailBean {

	private String tid;

	public String getTid() {
		return tid;
	}
}
