/*
 * On focus changes, refreshes the code clear control of ForgetActivity. It passes the current code
 * when focused and an empty string when focus is lost, as if the field were blank.
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class ForgetPasswordFocusListener implements View.OnFocusChangeListener {

    final ForgetActivity activity;

    ForgetPasswordFocusListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.updateCodeClear(activity.getCode());
        } else {
            activity.updateCodeClear("");
        }
    }
}
