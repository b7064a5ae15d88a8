package cn.v6.sixrooms.bean.im;

/**
 * 上传聊天图片的结果：图片地址和尺寸。
 */
public class ImPicUploadBean {

	/**
	 * height and width are text. Parse them before using them as sizes.
	 */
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
