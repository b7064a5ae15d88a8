/*
 * On focus, passes showConfirmPwdView whether the main password field holds non-blank text; on
 * blur, hides the confirm field's clear button.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ConfirmPwdFocusListener implements View.OnFocusChangeListener {
	final ResetPasswordActivity activity;

	ConfirmPwdFocusListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(final View v, final boolean hasFocus) {
		if (hasFocus) {
			final String pwd = this.activity.passwordEdit.getText().toString().trim();
			// Trimming means a password of only spaces counts as empty and gives false.
			final boolean flag = (pwd.length() > 0);
			this.activity.showConfirmPwdView(flag);
		} else {
			this.activity.hideCleanConfirmPwdView();
		}
	}
}
