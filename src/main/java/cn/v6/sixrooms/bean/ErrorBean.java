package cn.v6.sixrooms.bean;

/**
 * 接口返回的错误：flag 为错误码，content 为说明。
 */
public class ErrorBean {

	/**
	 * flag is text, not a number, and both fields stay null unless filled from outside.
	 */
	private String content;
	private String flag;

	public String getContent() {
		return content;
	}

	public String getFlag() {
		return flag;
	}
}
