package cn.v6.sixrooms.v6library.event;

/**
 * Result of a WeChat login; weixinCode is set when the user agreed.
 */
public class WeiXinLoginEvent {
	/** 微信授权返回的 code */
	public String weixinCode;
}
