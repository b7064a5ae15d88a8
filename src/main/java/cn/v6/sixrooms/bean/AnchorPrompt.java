package cn.v6.sixrooms.bean;

/**
 * 主播提示消息，content 是提示的文字。
 */
public class AnchorPrompt {

	private String content;

	/**
	 * Returns null when content was never set.
	 */
	public String getContent() {
		return content;
	}
}
