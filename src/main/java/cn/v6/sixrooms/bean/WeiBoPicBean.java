package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 动态里的一张图片和链接。
 */
public class WeiBoPicBean implements Serializable {

	/**
	 * Keep this value fixed so serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String link;
	private String url;
	private String pid;

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}
}
