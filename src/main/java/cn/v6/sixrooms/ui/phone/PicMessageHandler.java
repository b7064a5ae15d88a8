/*
 * Handles the picture screen's load-result messages: 0 shows a failure toast, dismisses the
 * progress dialog and closes the screen, and 1 only dismisses the dialog.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

final class PicMessageHandler extends Handler {
	final PicActivity activity;
	
	PicMessageHandler(PicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Any other what value is ignored.
		switch (msg.what) {
			case 0:
				activity.showToast("加载失败！");
				activity.progressDialog.dismiss();
				activity.finish();
				break;
			case 1:
				activity.progressDialog.dismiss();
				break;
			default:
				break;
		}
	}
}
