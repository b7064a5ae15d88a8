package cn.v6.sixrooms.bean;

/**
 * 房间接口返回的错误内容和相关链接。
 */
public class ContentErrorBean {

	/**
	 * Neither field has a setter, so both stay null unless filled from outside.
	 */
	private String contents;
	private String url;

	public String getContents() {
		return contents;
	}

	public String getUrl() {
		return url;
	}
}
