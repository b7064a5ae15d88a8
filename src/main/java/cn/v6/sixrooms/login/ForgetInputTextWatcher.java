/*
 * Forwards each change to the watched field's text to ForgetActivity.updatePhoneClear, so the
 * clear control follows whether there is text. The before and after callbacks do nothing.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

final class ForgetInputTextWatcher implements TextWatcher {

    final ForgetActivity activity;

    ForgetInputTextWatcher(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // s is the whole current text, not only the inserted part.
        activity.updatePhoneClear(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
