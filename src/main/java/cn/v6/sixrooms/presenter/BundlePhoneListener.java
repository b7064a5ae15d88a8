package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.engine.BundlePhoneEngine;

/**
 * 绑定手机的结果
 */
final class BundlePhoneListener implements BundlePhoneEngine.CallBack {

	final VerifyMessagePresenter presenter;

	BundlePhoneListener(VerifyMessagePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void bundleSucceed(String msg, String mission) {
		// mission from the reply is dropped; the view gets only msg.
		presenter.view.hideLoading();
		presenter.view.handleSucceed(msg);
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
