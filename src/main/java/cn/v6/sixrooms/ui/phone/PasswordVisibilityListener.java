/*
 * Bridges the show or hide password widget to ResetPasswordActivity: its clean button clears the
 * password, and toggling visibility sets the password input type.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

final class PasswordVisibilityListener implements HideOrDisplayThePasswordView.OnHideOrDisplayListener {
	final ResetPasswordActivity activity;

	PasswordVisibilityListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void clickCleanButton() {
		this.activity.clearPassword();
	}

	@Override
	public final void isShowPassword(final boolean flag) {
		this.activity.setPasswordType(flag);
		// After a toggle, focus moves to the confirm field and that field's clear button is
		// hidden.
		this.activity.confirmPwdEdit.requestFocus();
		this.activity.hideCleanConfirmPwdView();
	}
}
