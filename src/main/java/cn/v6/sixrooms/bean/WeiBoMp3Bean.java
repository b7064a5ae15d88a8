package cn.v6.sixrooms.bean;

public class WeiBoMp3Bean {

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
