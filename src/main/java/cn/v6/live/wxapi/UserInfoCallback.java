/*
 * Handles the refreshed user profile requested by requestUserInfo. On success it stores the
 * profile globally, redraws account and balance, removes the overlay, and shows the success
 * dialog, which DialogDismissHandler closes after three seconds. An empty-data error is ignored,
 * and a server error goes to handleErrorResult.
 */
package cn.v6.live.wxapi;

import android.view.View;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.R;

final class UserInfoCallback implements UserInfoEngine.CallBack {
	final WeiXinPayActivity activity;

	UserInfoCallback(WeiXinPayActivity weiXinPayActivity) {
		activity = weiXinPayActivity;
	}

	@Override
	public final void handleInfo(UserBean userBean) {
		UserInfoUtils.setUserBean(userBean);
		LogUtils.i("WeiXinPayActivity", "获取到用户信息, 开始更新用户信息");
		activity.refreshAccountInfo();
		activity.hideLoading();
		if (activity.successDialog == null) {
			activity.successDialog = activity.createDialog(View.inflate(activity, R.layout.phone_pay_dialog_success, null));
		}
		// Showing a dialog on a finishing activity can throw, so the show is skipped then; the
		// dialog object is still built either way.
		if (!activity.isFinishing() && !activity.successDialog.isShowing()) {
			activity.successDialog.show();
			activity.handler.sendEmptyMessageDelayed(1, 3000);
		}
	}

	@Override
	public final void error(int emptyDataErr) {
	}

	@Override
	public final void handleErrorInfo(String message, String code) {
		activity.handleErrorResult(message, code, null);
	}
}
