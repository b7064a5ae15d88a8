/*
 * Receives the result of the order request that PayClickListener starts. A success code passes the
 * order to callWinXinPay, which builds the WeChat request. Any failure code removes the loading
 * overlay and shows the shared error dialog, which DialogDismissHandler closes one second later. A
 * network error removes the overlay and shows a toast.
 */
package cn.v6.live.wxapi;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6recharge.bean.OrderBean;
import cn.v6.sixrooms.v6recharge.engine.MakeOrderEngine;

/**
 * Handles the order result: "1" hands the order to WeChat, and "-4", "-7" and any other code
 * hide the overlay and show the error dialog.
 */
final class MakeOrderCallback implements MakeOrderEngine.CallBack {
	final WeiXinPayActivity activity;

	MakeOrderCallback(WeiXinPayActivity weiXinPayActivity) {
		activity = weiXinPayActivity;
	}

	@Override
	public final void handleResult(String returnCode, OrderBean orderBean) {
		if ("1".equals(returnCode)) {
			activity.callWinXinPay(orderBean);
		} else if ("-4".equals(returnCode)) {
			activity.hideLoading();
			// The error dialog is built once and reused across attempts. The isShowing check stops
			// a second show and a duplicate dismiss message while the dialog is open.
			if (activity.errorDialog == null) {
				activity.errorDialog = activity.createDialog(View.inflate(activity, R.layout.phone_pay_dialog_error, null));
			}
			if (!activity.errorDialog.isShowing()) {
				activity.errorDialog.show();
				activity.handler.sendEmptyMessageDelayed(2, 1000);
			}
		} else {
			activity.hideLoading();
			if (activity.errorDialog == null) {
				activity.errorDialog = activity.createDialog(View.inflate(activity, R.layout.phone_pay_dialog_error, null));
			}
			if (!activity.errorDialog.isShowing()) {
				activity.errorDialog.show();
				activity.handler.sendEmptyMessageDelayed(2, 1000);
			}
		}
	}

	@Override
	public final void error(int errCode) {
		activity.hideLoading();
		// No dialog is shown here; the toast alone reports that the order request failed.
		activity.showToast(activity.getString(R.string.tip_network_error_str));
	}
}
