package cn.v6.sixrooms.bean;

/**
 * 带时间的聊天权限通知。
 */
public class NoticeTmBean {

	/**
	 * time is text and stays null until filled from outside the class.
	 */
	private String time;

	public String getTime() {
		return time;
	}
}
