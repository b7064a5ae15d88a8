/*
 * Forwards each username lookup result from FindUsernameEngine unchanged to the ForgetManager's
 * callback. It reads manager.callback at the moment of each call rather than keeping its own copy.
 */
package cn.v6.sixrooms.login.manager;

import cn.v6.sixrooms.login.interfaces.FindUsernameCallback;

/**
 * 找回用户名回调的代理类
 */
final class FindUsernameCallbackAdapter implements FindUsernameCallback {
	final ForgetManager manager;

	FindUsernameCallbackAdapter(ForgetManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void error(int what) {
		manager.callback.error(what);
	}

	@Override
	public final void handleErrorInfo(String errCode, String errInfo) {
		manager.callback.handleErrorInfo(errCode, errInfo);
	}

	@Override
	public final void findUsernameSucceed(String[] usernames) {
		manager.callback.findUsernameSucceed(usernames);
	}
}
