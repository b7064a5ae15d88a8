/*
 * Reacts to focus changes on LoginActivity's account field. Gaining focus refreshes the clear
 * control from the current username. Losing focus refreshes it with an empty string and starts a
 * pre-login.
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class LoginAccountFocusListener implements View.OnFocusChangeListener {
	final LoginActivity activity;

	LoginAccountFocusListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
        	LoginActivity.updateClearUsername(this.activity, this.activity.getUsername());
        } else {
        	LoginActivity.updateClearUsername(this.activity, "");
        	// This runs on every focus loss, with the flag false and a null third argument. It
        	// sends the username text as it stands at that moment.
        	this.activity.loginManager.perLogin(this.activity.getUsername(), false, null);
        }
    }
}
