package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 一页关注列表：当前页 p、总页数和用户。
 */
public class FollowUsersBean {

	/**
	 * p and totalpage are text, so paging logic must parse them before comparing.
	 */
	private List<FollowUserBean> info;
	private String p;
	private String totalpage;

	public List<FollowUserBean> getInfo() {
		return info;
	}

	public String getP() {
		return p;
	}

	public String getTotalpage() {
		return totalpage;
	}
}
