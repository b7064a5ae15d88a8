package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 聊天服务器推送消息的基类，带消息时间 tm。
 */
public class MessageBean implements Serializable {

	/**
	 * Fixed at 1L, since changing it breaks deserializing instances written with the old value.
	 */
	private static final long serialVersionUID = 1L;

	private String tm;

	public String getTm() {
		return tm;
	}
}
