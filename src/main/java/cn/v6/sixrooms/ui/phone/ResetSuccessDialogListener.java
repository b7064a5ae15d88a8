/*
 * Dialog listener whose positive button ends ResetPasswordActivity with RESULT_OK for the caller's
 * onActivityResult, while negative does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class ResetSuccessDialogListener implements DialogListener {
	final ResetPasswordActivity activity;

	ResetSuccessDialogListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void positive(final int dialogId) {
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}

	@Override
	public void negative(final int dialogId) {
	}
}
