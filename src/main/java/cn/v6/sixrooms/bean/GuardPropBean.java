package cn.v6.sixrooms.bean;

public class GuardPropBean {

	private String propId;

	public String getPropId() {
		return propId;
	}
}
