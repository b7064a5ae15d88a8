package cn.v6.sixrooms.bean;

/**
 * 动态里的音乐。
 */
public class WeiboMusicBean {

	/**
	 * Each field stays null until its setter runs, and the getters return null rather than empty
	 * text.
	 */
	private String aid;
	private String audname;
	private String ualias;
	private String link;
	private String uid;

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getAudname() {
		return audname;
	}

	public void setAudname(String audname) {
		this.audname = audname;
	}

	public String getUalias() {
		return ualias;
	}

	public void setUalias(String ualias) {
		this.ualias = ualias;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
