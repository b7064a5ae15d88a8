/*
 * Fills the personal screen from the fetched user info. Every callback hides the loading view.
 * Success also sets the follow state and redraws the screen.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class PersonalUserInfoCallback implements UserInfoEngine.CallBack {
	final PersonalActivity activity;
	
	PersonalUserInfoCallback(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleInfo(UserBean userBean) {
		// Only the user's own profile overwrites the stored login user bean.
		if (activity.isSelf()) {
			UserInfoUtils.setUserBean(userBean);
		}
		activity.user = userBean;
		// Any isfollow value other than "1", null included, means the user is not followed.
		activity.isFollowed = "1".equals(userBean.getIsfollow());
		activity.loadingView.setVisibility(View.GONE);
		PersonalActivity.refreshUserInfo(activity);
	}
	
	@Override
	public final void error(int msgId) {
		activity.loadingView.setVisibility(View.GONE);
		activity.showErrorToast(msgId);
	}
	
	@Override
	public final void handleErrorInfo(String code, String msgId) {
		activity.loadingView.setVisibility(View.GONE);
		activity.handleErrorResult(code, msgId, activity);
	}
}
