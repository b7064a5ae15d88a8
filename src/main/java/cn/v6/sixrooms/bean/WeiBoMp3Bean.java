package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 动态里的一首歌。
 */
public class WeiBoMp3Bean implements Serializable {

	/**
	 * Keep this value fixed so serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String aid;
	private String audname;
	private String link;

	public void setAid(String aid) {
		this.aid = aid;
	}

	public void setAudname(String audname) {
		this.audname = audname;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
