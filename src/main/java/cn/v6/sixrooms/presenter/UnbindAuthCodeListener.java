package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.engine.GetAuthCodeEngine;

/**
 * 解绑手机的验证码请求结果
 */
final class UnbindAuthCodeListener implements GetAuthCodeEngine.CallBack {

	final UnBindMobilePresenter presenter;

	UnbindAuthCodeListener(UnBindMobilePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void verifyCodeSucceed(String content) {
		presenter.view.hideLoading();
		presenter.view.handleVerifySucceed(content);
	}

	@Override
	public final void handleErrorInfo(String flag, String content) {
		presenter.view.hideLoading();
		presenter.view.handleErrorInfo(flag, content);
	}

	@Override
	public final void error(int errorCode) {
		presenter.view.hideLoading();
		presenter.view.error(errorCode);
	}
}
