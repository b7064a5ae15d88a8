package cn.v6.sixrooms.bean;

/**
 * 才艺浮层，show 表示是否显示。
 */
public class TalentFloatBean {

	/**
	 * show is text rather than a boolean, and it is null when absent.
	 */
	private String show;

	public String getShow() {
		return show;
	}
}
