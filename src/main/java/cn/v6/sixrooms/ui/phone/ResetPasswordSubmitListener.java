/*
 * Submit handler that hides the soft keyboard and then runs resetPassword only when checkInput
 * returns false.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ResetPasswordSubmitListener implements View.OnClickListener {
	final ResetPasswordActivity activity;

	ResetPasswordSubmitListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// Hiding uses the focused view's window token, so some view has to hold focus when this
		// runs.
		this.activity.inputMethodManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if(!this.activity.checkInput()) {
			this.activity.resetPassword();
		}
	}
}
