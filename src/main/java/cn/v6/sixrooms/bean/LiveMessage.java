package cn.v6.sixrooms.bean;

public class LiveMessage {

	private String content;

	public String getContent() {
		return content;
	}
}
