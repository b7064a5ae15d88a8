package cn.v6.sixrooms.bean.im;

/**
 * 发出的语音消息：消息 id、时间和语音地址。
 */
public class ImVoiceBean {

	/**
	 * mid is a long and tm is text, the same types ImMessageChatBean uses.
	 */
	private long mid;
	private String tm;
	private String voiceurl;

	public long getMid() {
		return mid;
	}

	public String getTm() {
		return tm;
	}

	public String getVoiceurl() {
		return voiceurl;
	}
}
