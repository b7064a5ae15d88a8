/*
 * Applies the result of a nickname change. On success the new alias is written into the stored
 * login user, broadcast as a ChangeUserInfoEvent under key "2", and adopted as the screen's user.
 * Every path ends with refreshName, so the name view is updated whatever the outcome.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.NameModifyEngine;
import cn.v6.sixrooms.event.ChangeUserInfoEvent;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class PersonalNameModifyCallback implements NameModifyEngine.CallBack {
	final PersonalActivity activity;
	
	PersonalNameModifyCallback(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void result(String msgId, String name) {
		// The message id from a success goes through the same handler as errors, so the server's
		// message is shown.
		activity.handleErrorResult("", msgId, activity);
		UserBean userBean = UserInfoUtils.getLoginUserBean();
		userBean.setAlias(name);
		UserInfoUtils.setUserBean(userBean);
		ChangeUserInfoEvent event = new ChangeUserInfoEvent();
		event.setNewAlias(name);
		EventManager.getDefault().nodifyObservers(event, "2");
		// The screen's user becomes the login user bean. The profile on display is then the
		// logged-in user's own profile.
		activity.user = userBean;
		activity.refreshName();
	}
	
	@Override
	public final void error(int msgId) {
		activity.showErrorToast(msgId);
		activity.refreshName();
	}
	
	@Override
	public final void handleErrorInfo(String code, String msgId) {
		activity.handleErrorResult(code, msgId, activity);
		activity.refreshName();
	}
}
