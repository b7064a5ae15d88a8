package cn.v6.sixrooms.bean;

public class MiniGameBean {

	private String icon;
	private String title;

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}
}
