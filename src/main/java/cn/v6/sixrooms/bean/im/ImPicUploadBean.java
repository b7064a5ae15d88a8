package cn.v6.sixrooms.bean.im;

public class ImPicUploadBean {

	private String height;
	private String link;
	private String width;

	public String getHeight() {
		return height;
	}

	public String getLink() {
		return link;
	}

	public String getWidth() {
		return width;
	}
}
