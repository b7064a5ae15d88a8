package cn.v6.sixrooms.bean;

/**
 * 分享接口返回的标题和内容。
 */
public class ShareContentsBean {

	/**
	 * There are no setters, so contents and title stay null unless filled from outside.
	 */
	private String contents;
	private String title;

	public String getContents() {
		return contents;
	}

	public String getTitle() {
		return title;
	}
}
