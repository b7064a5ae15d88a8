package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 要分享的内容：标题、文字、图片、链接和应用名。
 */
public class ShareMsgBean implements Serializable {

	/**
	 * Fixed at 1L, since changing it breaks deserializing instances written with the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and is set only through its setter or from outside.
	 */
	private String appName;
	private String content;
	private String picUrl;
	private String targetUrl;
	private String title;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
