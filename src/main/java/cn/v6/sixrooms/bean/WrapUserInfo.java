package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 房间里可聊天的用户列表和观众人数。
 */
public class WrapUserInfo {

	/**
	 * num is text, and allList may be null when absent.
	 */
	private String num;
	private List<UserInfoBean> allList;

	public String getNum() {
		return num;
	}

	public List<UserInfoBean> getAllList() {
		return allList;
	}
}
