/*
 * On focus changes, sets the register username clear icon for the current text. On focus loss it
 * hides the icon and asks the register manager to check the username alone with perRegister(false,
 * ...).
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class UsernameFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    UsernameFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.updateUsernameCleanVisibility(activity.getUsername());
        } else {
            activity.updateUsernameCleanVisibility("");
            // 检验用户名合法性
            activity.registerManager.perRegister(false, activity.getUsername(), null, null, null);
        }
    }
}
