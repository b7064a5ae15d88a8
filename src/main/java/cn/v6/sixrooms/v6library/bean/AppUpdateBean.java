package cn.v6.sixrooms.v6library.bean;

/**
 * 应用更新的信息：版本号、下载地址、标题、说明和是否强制更新。
 */
public class AppUpdateBean {

	/**
	 * These fields are filled only by Gson in AppUpdateHandler; there are no setters. isForce is
	 * kept as the server's string.
	 */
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
