package cn.v6.sixrooms.bean;

/**
 * 一个省份和那里的主播人数。
 */
public class ProvinceNumBean {

	/**
	 * num is text, so parse it before sorting provinces by count.
	 */
	private String num;
	private String pid;
	private String title;

	public String getNum() {
		return num;
	}

	public String getPid() {
		return pid;
	}

	public String getTitle() {
		return title;
	}
}
