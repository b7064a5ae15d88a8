package cn.v6.sixrooms.bean;

public class ContentErrorBean {

	private String contents;
	private String url;

	public String getContents() {
		return contents;
	}

	public String getUrl() {
		return url;
	}
}
