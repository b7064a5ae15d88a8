package cn.v6.sixrooms.bean;

/**
 * 用户相册的一张图片。
 */
public class UserPictureBean {

	/**
	 * There is no setter, so sourcepath stays null unless filled reflectively.
	 */
	private String sourcepath;

	public String getSourcepath() {
		return sourcepath;
	}
}
