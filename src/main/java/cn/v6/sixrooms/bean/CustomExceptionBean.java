package cn.v6.sixrooms.bean;

public class CustomExceptionBean {

	private String data;
	private String e;
	private String tag;

	public String getData() {
		return data;
	}

	public String getE() {
		return e;
	}

	public String getTag() {
		return tag;
	}
}
