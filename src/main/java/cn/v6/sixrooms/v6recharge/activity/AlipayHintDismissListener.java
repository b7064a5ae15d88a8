package cn.v6.sixrooms.v6recharge.activity;

import android.content.DialogInterface;

/**
 * 看完支付结果提示后关闭支付页
 */
final class AlipayHintDismissListener implements DialogInterface.OnDismissListener {
	final AlipayActivity activity;

	AlipayHintDismissListener(AlipayActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs on every dismissal, including back key and cancel.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
