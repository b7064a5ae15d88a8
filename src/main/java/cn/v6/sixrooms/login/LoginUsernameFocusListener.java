/*
 * Refreshes LoginActivity's clear control when this field's focus changes. On focus it uses
 * getPassword(), and on focus loss it uses an empty string.
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class LoginUsernameFocusListener implements View.OnFocusChangeListener {
	final LoginActivity activity;

	LoginUsernameFocusListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
        	LoginActivity.updateClearVisibility(this.activity, this.activity.getPassword());
        } else {
        	LoginActivity.updateClearVisibility(this.activity, "");
        }
    }
}
