package cn.v6.sixrooms.bean;

public class ErrorBean {

	private String content;
	private String flag;

	public String getContent() {
		return content;
	}

	public String getFlag() {
		return flag;
	}
}
