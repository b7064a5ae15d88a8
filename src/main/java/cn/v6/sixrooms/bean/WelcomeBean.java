package cn.v6.sixrooms.bean;

/**
 * 用户进房的欢迎消息，sf 为 "1" 时播放进场特效。
 */
public class WelcomeBean {

	private String sf;

	public String getSf() {
		return sf;
	}
}
