/*
 * Listener for the agreement confirm dialog: the positive button ticks the screen's agreement
 * check box, so the next tap on the pay button can go ahead. The negative button does nothing.
 */
package cn.v6.live.wxapi;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class AgreementDialogListener implements DialogUtils.DialogListener {
	final PayClickListener payClickListener;

	AgreementDialogListener(PayClickListener payClickListener) {
		this.payClickListener = payClickListener;
	}

	@Override
	public final void positive(int positiveTextID) {
		payClickListener.activity.agreeCheckBox.setChecked(true);
	}

	@Override
	public final void negative(int negativeTextID) {

	}
}
