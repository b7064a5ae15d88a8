/*
 * On focus changes, refreshes the username clear control of ForgetActivity. It passes the current
 * username when focused and an empty string on focus loss, as if the field were blank.
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class ForgetPhoneFocusListener implements View.OnFocusChangeListener {

    final ForgetActivity activity;

    ForgetPhoneFocusListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.updateUsernameClear(activity.getUsername());
        } else {
            activity.updateUsernameClear("");
        }
    }
}
