package cn.v6.live.wxapi;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6recharge.engine.OrderStatusEngine;

/**
 * Order status after WeChat reports the payment done: "1" (paid) fetches the user info, which
 * refreshes the balance and shows the success dialog; not yet paid polls again every 2 s, up to
 * MAX_POLLS times, then tells the user that the coins may arrive late.
 */
final class OrderStatusCallback implements OrderStatusEngine.CallBack {
	private static final int MAX_POLLS = 5;

	final WeiXinPayActivity activity;

	OrderStatusCallback(WeiXinPayActivity weiXinPayActivity) {
		activity = weiXinPayActivity;
	}

	@Override
	public final void result(String status) {
		if ("1".equals(status)) {
			activity.requestUserInfo();
		} else if (activity.pollCount < MAX_POLLS) {
			// The MAX_POLLS cap depends on activity.pollCount, which this class only reads and
			// never changes. Each retry waits 2000 ms on the activity's handler.
			activity.handler.postDelayed(new OrderStatusPoller(this), 2000);
		} else {
			activity.hideLoading();
			activity.showDelayedSuccessDialog();
		}
	}

	@Override
	public final void handleErrorInfo(String flag, String content) {
		activity.hideLoading();
		activity.handleErrorResult(flag, content, activity);
	}

	@Override
	public final void error(int errorCode) {
		// Network errors show one generic toast. The errorCode itself is never shown to the user.
		activity.hideLoading();
		activity.showToast(activity.getString(R.string.tip_network_error_str));
	}
}
