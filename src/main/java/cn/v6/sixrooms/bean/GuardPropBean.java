package cn.v6.sixrooms.bean;

/**
 * 一种守护道具。
 */
public class GuardPropBean {

	private String propId;

	public String getPropId() {
		return propId;
	}
}
