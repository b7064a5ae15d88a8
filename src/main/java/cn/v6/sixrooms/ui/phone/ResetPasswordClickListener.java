/*
 * Click listener that calls the static ResetPasswordActivity.backToLogin with its activity,
 * whichever view was clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ResetPasswordClickListener implements View.OnClickListener {
	final ResetPasswordActivity activity;

	ResetPasswordClickListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		ResetPasswordActivity.backToLogin(this.activity);
	}
}
