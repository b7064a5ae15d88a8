package cn.v6.sixrooms.listener;

import cn.v6.sixrooms.bean.UserInfoBean;

/**
 * 聊天消息中用户名被点击
 */
public interface OnChatOnlickListener {
	/**
	 * Takes the same arguments as SetClickableSpanListener.setClickableSpan.
	 */
	void onPublicChatClickable(UserInfoBean userInfoBean, String from);
}
