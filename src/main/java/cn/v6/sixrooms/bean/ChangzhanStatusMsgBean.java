package cn.v6.sixrooms.bean;

public class ChangzhanStatusMsgBean {

	private String atline;
	private String title;
	private String value;

	public String getAtline() {
		return atline;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}
}
