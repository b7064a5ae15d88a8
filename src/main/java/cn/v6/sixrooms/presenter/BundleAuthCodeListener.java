package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.engine.GetAuthCodeEngine;

/**
 * 绑定手机的验证码请求结果
 */
final class BundleAuthCodeListener implements GetAuthCodeEngine.CallBack {

	final VerifyMessagePresenter presenter;

	BundleAuthCodeListener(VerifyMessagePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void verifyCodeSucceed(String content) {
		// hideLoading comes first on every path, so loading is off before the view reacts.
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
