package cn.v6.sixrooms.bean;

/**
 * 守护道具的一个期限，tid 为购买时用的编号。
 */
public class GuardPropDetailBean {

	/**
	 * tid is text, and both fields stay null until set or filled from outside.
	 */
	private String tid;
	private String title;

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
