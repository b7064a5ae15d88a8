/*
 * Text watcher that calls showConfirmPwdView with true while the edited text is non-empty and
 * false once it becomes empty; the before and after hooks do nothing.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;

final class ConfirmPwdTextWatcher implements TextWatcher {
	final ResetPasswordActivity activity;

	ConfirmPwdTextWatcher(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		// Unlike the focus listener, the length is checked untrimmed, so a single space gives
		// true.
		this.activity.showConfirmPwdView(s.length() > 0);
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public final void afterTextChanged(final Editable s) {
	}
}
