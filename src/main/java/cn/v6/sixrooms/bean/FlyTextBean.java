package cn.v6.sixrooms.bean;

/**
 * 飞屏消息：发送人和内容。
 */
public class FlyTextBean {

	/**
	 * Public fields with no defaults, so both are null until a caller assigns them.
	 */
	public String content;
	public String from;
}
