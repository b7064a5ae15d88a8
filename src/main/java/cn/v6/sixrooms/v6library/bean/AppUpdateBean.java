package cn.v6.sixrooms.v6library.bean;

public class AppUpdateBean {

	private String appCode;
	private String appURL;
	private String description;
	private String isForce;
	private String title;

	public String getAppCode() {
		return appCode;
	}

	public String getAppURL() {
		return appURL;
	}

	public String getDescription() {
		return description;
	}

	public String getIsForce() {
		return isForce;
	}

	public String getTitle() {
		return title;
	}
}
