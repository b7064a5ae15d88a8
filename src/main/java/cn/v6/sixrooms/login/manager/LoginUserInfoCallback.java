package cn.v6.sixrooms.login.manager;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 登录后取到用户信息：保存为当前用户，通知登录事件和上层
 */
final class LoginUserInfoCallback implements UserInfoEngine.CallBack {

	final LoginManager manager;

	LoginUserInfoCallback(LoginManager manager) {
		this.manager = manager;
	}

	@Override
	public final void handleInfo(UserBean userBean) {
		// The user is stored and pendingUserId is cleared before observers are notified, so
		// LoginEvent listeners already see the new user.
		UserInfoUtils.setUserBean(userBean);
		manager.pendingUserId = null;
		EventManager.getDefault().nodifyObservers(new LoginEvent(), "");
		manager.callback.handleInfo();
	}

	@Override
	public final void handleErrorInfo(String flag, String content) {
		manager.callback.handleErrorInfo(flag, content);
	}

	@Override
	public final void error(int errorCode) {
		manager.callback.error(errorCode);
	}
}
