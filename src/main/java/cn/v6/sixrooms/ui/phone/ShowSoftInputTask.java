/*
 * Runnable that fetches the input method service into ResetPasswordActivity's inputMethodManager
 * field, which ResetPasswordSubmitListener later reads, and toggles the soft keyboard.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowSoftInputTask implements Runnable {
	final ResetPasswordActivity activity;

	ShowSoftInputTask(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the current state, so it shows a hidden keyboard and can hide a
		// shown one.
		this.activity.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
