package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.engine.NotificationEngine;
import cn.v6.sixrooms.view.interfaces.LaunchNotificationViewable;

/**
 * 预约/取消预约的结果：成功时状态翻转并刷新所有界面
 */
final class NotificationOpenOrCancelCallBack implements NotificationEngine.OpenOrCancel {

	final LaunchNotificationPresenter presenter;

	NotificationOpenOrCancelCallBack(LaunchNotificationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void success() {
		presenter.subscribed = !presenter.subscribed;
		LaunchNotificationPresenter.notifyViewables(presenter);
	}

	@Override
	public final void handleErrorInfo(String type, String code) {
		for (LaunchNotificationViewable viewable : presenter.viewables) {
			viewable.handleErrorInfo(type, code);
		}
	}

	/** 失败时界面恢复为原来的状态 */
	@Override
	public final void error(int i) {
		LaunchNotificationPresenter.notifyViewables(presenter);
	}
}
