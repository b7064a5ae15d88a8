/*
 * Keeps LoginActivity's username clear control in step with the account text as it is typed; only
 * onTextChanged does any work.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginAccountTextWatcher implements TextWatcher {
	final LoginActivity activity;

	LoginAccountTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start,
			int count, int after) {
	}

	@Override
    public final void onTextChanged(CharSequence charSequence, int start,
            int before, int count) {
        // Passes the whole new text rather than the changed range, so the check always sees the
        // full value, including an empty one after deleting everything.
        LoginActivity.updateClearUsername(this.activity, charSequence);
    }

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
