/*
 * Runs messages for a MobilePayActivity: what 0 shows the soft keyboard for its input view, 1
 * dismisses the hint dialog, and 2 dismisses the pay dialog.
 */
package cn.v6.sixrooms.v6recharge.activity;

import android.os.Handler;
import android.os.Message;

final class  MobilePayHandler extends Handler {
	final MobilePayActivity mobilePayActivity;

	MobilePayHandler(MobilePayActivity mobilepayactivity) {
		mobilePayActivity = mobilepayactivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Any other what value matches no case and is ignored.
		switch (msg.what) {
		case 0:
			mobilePayActivity.inputMethodManager.showSoftInput(mobilePayActivity.inputView, 0);
			return;
		case 1:
			mobilePayActivity.hintDialog.dismiss();
			return;
		case 2:
			mobilePayActivity.payDialog.dismiss();
			return;
		}
	}
}
