/*
 * Receives the repost outcome: success returns the new message bean and the original mid to the
 * caller with result code 0x3F3 and closes RetransmitActivitiy; failures hide progress and report
 * the error.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.engine.RetransmitEngine.CallBack;

final class RetransmitCallback implements CallBack {
	final RetransmitActivitiy activity;

	RetransmitCallback(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void result(final WeiBoListMsgBean weiBoListMsgBean) {
		final Intent intent = new Intent();
		intent.putExtra("msgBean", weiBoListMsgBean);
		intent.putExtra("mid", this.activity.originMid);
		this.activity.setResult(0x3F3, intent);
		this.activity.dismissProgress();
		this.activity.finish();
	}

	@Override
	public final void handleErrorInfo(final String code, final String msg) {
		this.activity.dismissProgress();
		this.activity.handleErrorResult(code, msg, this.activity);
	}

	@Override
	public final void error(final int failedResId) {
		this.activity.dismissProgress();
		// Local failures ignore failedResId and show the Phone01 string instead.
		this.activity.showToast(this.activity.getString(R.string.Phone01));
	}
}
