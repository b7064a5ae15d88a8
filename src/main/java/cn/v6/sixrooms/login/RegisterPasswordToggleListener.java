/*
 * Mirrors the login toggle for the registration form. The clean button empties the password field,
 * and the show/hide toggle swaps its input type, keeping the caret and focus on it.
 */
package cn.v6.sixrooms.login;

import android.text.InputType;

import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

final class RegisterPasswordToggleListener implements HideOrDisplayThePasswordView.OnHideOrDisplayListener {
	final RegisterActivity activity;

	RegisterPasswordToggleListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void clickCleanButton() {
		this.activity.passwordEditText.setText("");
	}

	@Override
	public final void isShowPassword(boolean isShow) {
		// True selects the visible-password variation and false the masked one. Both keep the
		// plain text class.
		if (isShow) {
			this.activity.passwordEditText
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			this.activity.passwordEditText
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// The caret goes after the last character, e.g. position 8 for 8 characters.
		this.activity.passwordEditText.setSelection(this.activity.passwordEditText.length());
		this.activity.usernameEditText.clearFocus();
		this.activity.passwordEditText.requestFocus();
	}
}
