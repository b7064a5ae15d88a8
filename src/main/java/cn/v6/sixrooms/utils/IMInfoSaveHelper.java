/*
 * Builds user-scoped storage keys for mute state by appending the current user's id to the given
 * prefix.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

public class IMInfoSaveHelper {

	/**
	 * 获取禁言信息持久化所用的key，未登录时返回null
	 */
	public static String getSaveKey4MsgMute(String key) {
		return null == UserInfoUtils.getUserBean() ? null : (key + UserInfoUtils.getUserBean().getId());
	}
}
