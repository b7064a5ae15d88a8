package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.engine.NotificationEngine;
import cn.v6.sixrooms.view.interfaces.LaunchNotificationViewable;

/**
 * 订阅状态查询的结果：记下状态（1为已订阅）并刷新所有界面
 */
final class NotificationStatusCallBack implements NotificationEngine.StatusCallBack {

	final LaunchNotificationPresenter presenter;

	NotificationStatusCallBack(LaunchNotificationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void success(int statusCode) {
		presenter.subscribed = statusCode == 1;
		LaunchNotificationPresenter.notifyViewables(presenter);
	}

	@Override
	public final void handleErrorInfo(String type, String code) {
		for (LaunchNotificationViewable viewable : presenter.viewables) {
			viewable.handleErrorInfo(type, code);
		}
	}

	/** 查询失败时界面按已知的状态刷新 */
	@Override
	public final void error(int i) {
		LaunchNotificationPresenter.notifyViewables(presenter);
	}
}
