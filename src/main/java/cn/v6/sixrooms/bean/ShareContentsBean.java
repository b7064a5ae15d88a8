package cn.v6.sixrooms.bean;

public class ShareContentsBean {

	private String contents;
	private String title;

	public String getContents() {
		return contents;
	}

	public String getTitle() {
		return title;
	}
}
