/*
 * Dialog listener for ResetPasswordActivity: positive calls backToLogin, the same step as
 * ResetPasswordClickListener, negative does nothing, and the dialog id is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class ResetPasswordDialogListener implements DialogListener {
	final ResetPasswordActivity activity;

	ResetPasswordDialogListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void positive(final int dialogId) {
		ResetPasswordActivity.backToLogin(this.activity);
	}

	@Override
	public void negative(final int dialogId) {
	}
}
