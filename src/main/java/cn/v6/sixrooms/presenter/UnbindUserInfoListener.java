package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 解绑后取到的用户信息，保存为当前用户
 */
final class UnbindUserInfoListener implements UserInfoEngine.CallBack {

	final UnBindMobilePresenter presenter;

	UnbindUserInfoListener(UnBindMobilePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void handleInfo(UserBean userBean) {
		UserInfoUtils.setUserBean(userBean);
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
