/*
 * Forwards each change to the watched field's text to ForgetActivity.updateCodeClear, keeping that
 * clear control in step with whether any text is present. The before and after callbacks are
 * empty.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

final class ForgetPasswordTextWatcher implements TextWatcher {

    final ForgetActivity activity;

    ForgetPasswordTextWatcher(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // s is the full current text, so an empty s means the field was just cleared.
        activity.updateCodeClear(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
