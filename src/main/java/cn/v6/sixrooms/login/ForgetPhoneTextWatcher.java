/*
 * Forwards each change to the watched field's text to ForgetActivity.updateUsernameClear, so that
 * control follows whether text is present. The before and after callbacks are empty.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

final class ForgetPhoneTextWatcher implements TextWatcher {

    final ForgetActivity activity;

    ForgetPhoneTextWatcher(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // s is the full current text, not only the characters just typed.
        activity.updateUsernameClear(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
