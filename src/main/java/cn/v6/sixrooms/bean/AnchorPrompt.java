package cn.v6.sixrooms.bean;

public class AnchorPrompt {

	private String content;

	public String getContent() {
		return content;
	}
}
