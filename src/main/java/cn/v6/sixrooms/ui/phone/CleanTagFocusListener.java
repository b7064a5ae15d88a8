/*
 * Focus listener that shows the activity's clean tag only while the trimmed confirm-password text
 * is non-empty, and hides it otherwise.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class CleanTagFocusListener implements View.OnFocusChangeListener {
	final ResetPasswordActivity activity;

	CleanTagFocusListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(final View v, final boolean hasFocus) {

		// Losing focus, or gaining it with only whitespace typed, falls through to the hide call
		// below.
		if (hasFocus) {
			// 如果获得焦点要判断是否显示小叉
			final String sConfirmPwdText = this.activity.confirmPwdEdit.getText().toString().trim();
			if (sConfirmPwdText.length() > 0) {
				this.activity.cleanTagView.showCleanTag();
				return;
			}
		}
		this.activity.cleanTagView.hideCleanTag();
	}
}
