package cn.v6.sixrooms.bean;

public class WeiBoForwardPicBean {

	private String url;
	private String smpich;
	private String smpicw;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSmpich(String smpich) {
		this.smpich = smpich;
	}

	public void setSmpicw(String smpicw) {
		this.smpicw = smpicw;
	}
}
