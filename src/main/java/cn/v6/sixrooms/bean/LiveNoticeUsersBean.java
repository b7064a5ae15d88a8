package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 一页开播提醒的用户：当前页 p、总数和用户。
 */
public class LiveNoticeUsersBean {

	/**
	 * allcount and p are text, and list stays null, not empty, when never filled.
	 */
	private String allcount;
	private List<LiveNoticeUserBean> list;
	private String p;

	public String getAllcount() {
		return allcount;
	}

	public List<LiveNoticeUserBean> getList() {
		return list;
	}

	public String getP() {
		return p;
	}
}
