package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 异地登录验证后取到的用户信息：保存为当前用户并通知登录
 */
final class RemoteLoginUserInfoListener implements UserInfoEngine.CallBack {

	final RemoteLoginPresenter presenter;

	RemoteLoginUserInfoListener(RemoteLoginPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void handleInfo(UserBean userBean) {
		UserInfoUtils.setUserBean(userBean);
		EventManager.getDefault().nodifyObservers(new LoginEvent(), "");
		presenter.view.hideLoading();
		if (presenter.isRemoteLogin) {
			presenter.isRemoteLogin = false;
			presenter.view.handleSucceed(presenter.msg);
		}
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
