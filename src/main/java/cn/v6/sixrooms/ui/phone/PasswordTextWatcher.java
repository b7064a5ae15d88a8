/*
 * Text watcher on the password field that passes showCleanPasswordView true for non-empty text and
 * false for empty; only onTextChanged acts.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordTextWatcher implements TextWatcher {
	final ResetPasswordActivity activity;

	PasswordTextWatcher(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		// The length is untrimmed here, so spaces alone still pass true.
		this.activity.showCleanPasswordView(s.length() > 0);
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public final void afterTextChanged(final Editable s) {
	}
}
