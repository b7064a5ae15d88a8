/*
 * Main-thread handler that closes the result dialogs after a delay. Message 1 dismisses the
 * success dialog and message 2 dismisses the error dialog.
 */
package cn.v6.live.wxapi;

import android.os.Handler;
import android.os.Message;

final class DialogDismissHandler extends Handler {
	final WeiXinPayActivity activity;

	DialogDismissHandler(WeiXinPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// The message is skipped if the dialog was never built, is already closed, or the
			// activity is finishing, so a message that arrives late does no harm.
			if (activity.successDialog != null && activity.successDialog.isShowing()&&!activity.isFinishing()) {
				activity.successDialog.dismiss();
			}
			break;
		case 2:
			if (activity.errorDialog != null && activity.errorDialog.isShowing()&&!activity.isFinishing()) {
				activity.errorDialog.dismiss();
			}
			break;
		}
	}
}
