/*
 * Dialog listener whose positive and negative handlers both ignore the dialog id and do nothing;
 * the stored activity is never read.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class EmptyDialogListener implements DialogListener {
	final ResetPasswordActivity activity;

	EmptyDialogListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void positive(final int dialogId) {
	}

	@Override
	public void negative(final int dialogId) {
	}
}
