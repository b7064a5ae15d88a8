/*
 * Click listener that empties the confirm-password field and then hides its clear button, so the
 * button does not stay over an empty field.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ClearConfirmPwdClickListener implements View.OnClickListener {
	final ResetPasswordActivity activity;

	ClearConfirmPwdClickListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.clearConfirmPwd();
		this.activity.hideCleanConfirmPwdView();
	}
}
