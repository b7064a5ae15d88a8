package cn.v6.sixrooms.bean;

public class WeiBoPicBean {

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
