package cn.v6.sixrooms.bean;

public class BoxingWinningBean {

	private String msg;
	private String trid;
	private String tuid;
	private String url;

	public String getMsg() {
		return msg;
	}

	public String getTrid() {
		return trid;
	}

	public String getTuid() {
		return tuid;
	}

	public String getUrl() {
		return url;
	}
}
