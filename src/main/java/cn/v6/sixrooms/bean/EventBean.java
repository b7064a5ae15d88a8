package cn.v6.sixrooms.bean;

/**
 * 一个活动：标题、图片、类型、链接、主播 uid 和参与人数。
 */
public class EventBean {

	/**
	 * count is held as text, so any numeric use must parse it and handle null.
	 */
	private String count;
	private String image;
	private String title;
	private String type;
	private String uid;
	private String url;
	// 点开活动后置为 false，等游戏参数返回再恢复
	private boolean clickable = true;

	public String getCount() {
		return count;
	}

	public String getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public String getUrl() {
		return url;
	}

	public boolean isClickable() {
		return clickable;
	}

	/**
	 * This is the only way to change clickable after construction.
	 */
	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}
}
