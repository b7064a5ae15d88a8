package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.UnbundlePhoneEngine;
import cn.v6.sixrooms.v6library.provider.Provider;

/**
 * 解绑手机的结果：成功后重新取用户信息
 */
final class UnbindPhoneListener implements UnbundlePhoneEngine.CallBack {

	final UnBindMobilePresenter presenter;

	UnbindPhoneListener(UnBindMobilePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void unbundleSucceed(String msg) {
		presenter.view.hideLoading();
		presenter.view.handleSucceed(msg);
		presenter.userInfoEngine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext), "");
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
