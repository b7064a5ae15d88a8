package cn.v6.sixrooms.bean;

public class EventBean {

	private String count;
	private String image;
	private String title;
	private String type;
	private String uid;
	private String url;
	private boolean clickable;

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

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}
}
