/*
 * Title-bar back button listener that closes the recharge screen by finishing the activity.
 */
package cn.v6.live.wxapi;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final WeiXinPayActivity activity;

	FinishClickListener(WeiXinPayActivity weiXinPayActivity) {
		activity = weiXinPayActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
