package cn.v6.sixrooms.bean;

/**
 * 一种守护道具。
 */
public class GuardPropBean {

	/**
	 * Fields are null until set by the setters or filled from outside.
	 */
	private String propId;
	private String title;

	public String getPropId() {
		return propId;
	}

	public void setPropId(String propId) {
		this.propId = propId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
