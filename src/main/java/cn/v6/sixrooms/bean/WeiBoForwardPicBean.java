package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 动态里的图片地址和小图尺寸。
 */
public class WeiBoForwardPicBean implements Serializable {

	/**
	 * Keep this value fixed so instances serialized earlier can still be read.
	 */
	private static final long serialVersionUID = 1L;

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
