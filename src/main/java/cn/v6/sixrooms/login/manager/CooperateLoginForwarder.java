package cn.v6.sixrooms.login.manager;

import cn.v6.sixrooms.login.interfaces.CooperateLoginCallback;

/**
 * 合作登录（sina、qq、weixin）拿到票据后，以该登录类型登录客户端
 */
final class CooperateLoginForwarder implements CooperateLoginCallback {

	final LoginManager manager;
	final String loginType;

	CooperateLoginForwarder(LoginManager manager, String loginType) {
		this.manager = manager;
		this.loginType = loginType;
	}

	@Override
	public final void succeed(String ticket, String p, String ptime, String op) {
		// Loading is shown before the client login starts. p, ptime and op are ignored; only the
		// ticket and the stored loginType are used.
		manager.callback.showLoading(LoginManager.FLAG_READY_LOGIN);
		manager.loginClientEngine.login(ticket, loginType);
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
