/*
 * Runnable that sends one order-status query for the activity's current orderId, using the cached
 * uid and the stored encrypted password. Each run counts one attempt in pollCount, which
 * PayClickListener resets to zero on each pay attempt.
 */
package cn.v6.live.wxapi;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class OrderStatusPoller implements Runnable {
	final OrderStatusCallback callback;

	OrderStatusPoller(OrderStatusCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		String uid = UserInfoUtils.getUserBean().getId();
		String encryptpass = Provider.readEncpass(ContextHolder.getContext());
		callback.activity.orderStatusEngine.orderStatus(callback.activity.orderId, encryptpass, uid);
		callback.activity.pollCount++;
	}

}
