/*
 * Handles messages for an AlipayActivity: what 1 dismisses its hint dialog, what 2 its pay dialog,
 * and any other code does nothing.
 */
package cn.v6.sixrooms.v6recharge.activity;

import android.os.Handler;
import android.os.Message;

final class  AlipayHandler extends Handler {
	final AlipayActivity alipayActivity;

	 AlipayHandler(AlipayActivity alipayactivity) {
		alipayActivity = alipayactivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			return;
		case 1:
			alipayActivity.hintDialog.dismiss();
			return;
		case 2:
			break;
		}
		alipayActivity.payDialog.dismiss();
	}
}
