package cn.v6.sixrooms.bean;

/**
 * 直播间的提示消息。
 */
public class LiveMessage {

	/**
	 * content stays null until filled from outside, since no setter exists.
	 */
	private String content;

	public String getContent() {
		return content;
	}
}
