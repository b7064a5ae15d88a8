/*
 * Forwards every verification code result from both the username and password code engines to the
 * ForgetManager's callback unchanged. This covers both getVerifyCodeSuccess overloads, so one
 * instance can serve both engines.
 */
package cn.v6.sixrooms.login.manager;

import cn.v6.sixrooms.login.interfaces.GetVerifyCodeCallback;

import java.util.Map;

/**
 * 找回用户名和密码，获取手机验证码回调的代理类
 */
final class ForgetVerifyCodeCallbackAdapter implements GetVerifyCodeCallback {
	final ForgetManager manager;

	ForgetVerifyCodeCallbackAdapter(ForgetManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void getVerifyCodeSuccess(Map<String, String> response) {
		manager.callback.getVerifyCodeSuccess(response);
	}

	@Override
	public final void getVerifyCodeSuccess(String errInfo) {
		manager.callback.getVerifyCodeSuccess(errInfo);
	}

	@Override
	public final void error(int what) {
		manager.callback.error(what);
	}

	@Override
	public final void handleErrorInfo(String errCode, String errInfo) {
		manager.callback.handleErrorInfo(errCode, errInfo);
	}
}
