package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 动态里的视频。
 */
public class WeiboVideoBean implements Serializable {

	/**
	 * Keep this value fixed so serialized forms stay compatible, since a WeiboBean holding this
	 * object cannot itself be serialized.
	 */
	private static final long serialVersionUID = 1L;

	private String url;
	private String link;
	private String ualias;
	private String uid;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setUalias(String ualias) {
		this.ualias = ualias;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
