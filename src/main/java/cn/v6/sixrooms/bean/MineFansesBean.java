package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 一页我的粉丝：当前页 p、总页数和用户。
 */
public class MineFansesBean {

	/**
	 * info stays null, not empty, when never filled, and p and totalpage are text.
	 */
	private List<MineFansBean> info;
	private String p;
	private String totalpage;

	public List<MineFansBean> getInfo() {
		return info;
	}

	public String getP() {
		return p;
	}

	public String getTotalpage() {
		return totalpage;
	}
}
