/*
 * Listener for the failure confirm dialog built in showErrorDialog; both button callbacks are
 * empty, so pressing either needs no further action from the activity.
 */
package cn.v6.live.wxapi;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class ErrorDialogListener implements DialogUtils.DialogListener {
	final WeiXinPayActivity activity;

	ErrorDialogListener(WeiXinPayActivity weiXinPayActivity) {
		activity = weiXinPayActivity;
	}

	@Override
	public final void positive(int positiveTextID) {
	}

	@Override
	public final void negative(int negativeTextID) {
	}
}
