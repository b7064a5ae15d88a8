package cn.v6.sixrooms.login.manager;

import android.text.TextUtils;

import cn.v6.sixrooms.login.interfaces.PassportLoginCallback;

/**
 * 通行证登录的结果：预登录后需要极验时弹出验证，否则直接登录；拿到票据后登录客户端
 */
final class LoginManagerPassportCallback implements PassportLoginCallback {

	final LoginManager manager;

	LoginManagerPassportCallback(LoginManager manager) {
		this.manager = manager;
	}

	@Override
	public final void perLoginSuccess(boolean isAutoLogin, String gt, String challenge) {
		manager.callback.perLoginSuccess(isAutoLogin, gt, challenge);
		manager.gtId = gt;
		manager.gtChallenge = challenge;
		if (TextUtils.isEmpty(gt)) {
			// 不需要极验
			manager.callback.showLoading(LoginManager.FLAG_READY_LOGIN);
			manager.passportLoginEngine.login();
		} else {
			manager.mainHandler.post(manager);
		}
	}

	@Override
	public final void perLoginError(int errorCode) {
		manager.callback.perLoginError(errorCode);
	}

	@Override
	public final void getTicketSuccess(String ticket) {
		manager.callback.getTicketSuccess(ticket);
		manager.loginClientEngine.login(ticket, "login");
	}

	@Override
	public final void getTicketError(int errorCode) {
		manager.callback.getTicketError(errorCode);
	}

	@Override
	public final void error(int errorCode) {
		manager.callback.error(errorCode);
	}
}
