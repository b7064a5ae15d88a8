/*
 * Handles the login screen's password widget events: the clean button empties the password field,
 * and the show/hide toggle switches it between masked and visible text.
 */
package cn.v6.sixrooms.login;

import android.text.InputType;

import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

final class LoginPasswordToggleListener implements HideOrDisplayThePasswordView.OnHideOrDisplayListener {
	final LoginActivity activity;

	LoginPasswordToggleListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void clickCleanButton() {
		this.activity.passwordInput.setText("");
	}

	@Override
	public final void isShowPassword(boolean isShow) {
		if (isShow) {
			this.activity.passwordInput
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			this.activity.passwordInput
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// Changing the input type is followed by putting the caret after the last character and
		// moving focus from the username field to the password field, so typing continues there.
		this.activity.passwordInput.setSelection(this.activity.passwordInput.length());
		this.activity.usernameInput.clearFocus();
		this.activity.passwordInput.requestFocus();
	}
}
