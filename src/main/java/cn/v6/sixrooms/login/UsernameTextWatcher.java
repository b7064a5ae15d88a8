/*
 * Sends each change to the register username text to updateUsernameCleanVisibility, so the clear
 * icon shows only while the field has text. The before and after callbacks do nothing.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

final class UsernameTextWatcher implements TextWatcher {

    final RegisterActivity activity;

    UsernameTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // s is the full current text; for example, clearing the field gives length 0 and hides the
        // icon.
        activity.updateUsernameCleanVisibility(s); // 控制清除用户名按钮的显示
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

}
