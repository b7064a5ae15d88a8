/*
 * On focus changes, refreshes the phone clear control of ForgetActivity. It passes the current
 * phone text when focused and an empty string when focus is lost, as if the field were blank.
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class ForgetInputFocusListener implements View.OnFocusChangeListener {

    final ForgetActivity activity;

    ForgetInputFocusListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.updatePhoneClear(activity.getPhone());
        } else {
            activity.updatePhoneClear("");
        }
    }
}
