package cn.v6.sixrooms.listener;

import cn.v6.sixrooms.bean.UserInfoBean;

/**
 * Called when a user name span in a chat message is clicked.
 */
public interface SetClickableSpanListener {
	/**
	 * Takes the same arguments as OnChatOnlickListener.onPublicChatClickable.
	 */
	void setClickableSpan(UserInfoBean userInfoBean, String from);
}
