package cn.v6.sixrooms.login.manager;

import cn.v6.sixrooms.login.interfaces.LoginClientCallback;

/**
 * 把客户端登录的结果原样交给上层回调
 */
final class LoginClientForwarder implements LoginClientCallback {

	/**
	 * This class adds no logic. Every result goes to manager.callback, which must be set before
	 * any reply arrives.
	 */
	final LoginManager manager;

	LoginClientForwarder(LoginManager manager) {
		this.manager = manager;
	}

	@Override
	public final void loginClientSuccess(String loginKey, String type) {
		manager.callback.loginClientSuccess(loginKey, type);
	}

	@Override
	public final void loginOtherPlace(String loginKey) {
		manager.callback.loginOtherPlace(loginKey);
	}

	@Override
	public final void error(int what) {
		manager.callback.error(what);
	}

	@Override
	public final void handleErrorInfo(String code, String eInfo) {
		manager.callback.handleErrorInfo(code, eInfo);
	}
}
