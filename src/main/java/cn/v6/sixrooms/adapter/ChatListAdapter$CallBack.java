package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.bean.UserInfoBean;

/**
 * Lets the owner of ChatListAdapter handle a click on a user name span.
 */
public interface ChatListAdapter$CallBack {
	/**
	 * Called only from ChatListAdapter.setClickableSpan, and only when a callback was given.
	 */
	public void onSetClickableSpan(UserInfoBean userInfoBean, String from);
}
