/*
 * Keeps LoginActivity's passwordInput holding the filtered form of its own text as it changes,
 * then refreshes the clear control from the new text.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

import cn.v6.sixrooms.v6library.utils.UsernameUtils;

final class LoginUsernameTextWatcher implements TextWatcher {
	final LoginActivity activity;

	LoginUsernameTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // When the new text differs from the filtered password, passwordInput is overwritten with
        // that filtered value and the cursor is moved to its end. Text that already matches is
        // left alone.
        if (!charSequence.toString().equals(UsernameUtils.stringFilter(this.activity.getPassword()))) {
        	this.activity.passwordInput.setText(UsernameUtils.stringFilter(this.activity.getPassword()));
        	this.activity.passwordInput.setSelection(this.activity.passwordInput.length());
        }

        LoginActivity.updateClearVisibility(this.activity, charSequence);
    }

	@Override
	public final void afterTextChanged(Editable editable) {
	}
}
