/*
 * On focus changes, sets the register screen's phone clear icon. It passes the current phone text
 * when focused and an empty string on focus loss, so the icon is hidden then.
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class PhoneNumberFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    PhoneNumberFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.updatePhoneCleanVisibility(activity.getPhone());
        } else {
            activity.updatePhoneCleanVisibility("");
        }
    }
}
