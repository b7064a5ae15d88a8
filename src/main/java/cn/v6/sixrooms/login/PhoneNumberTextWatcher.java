/*
 * Passes each change to the phone text straight to updatePhoneCleanVisibility, so the clear icon
 * shows only while the field has text. The before and after callbacks do nothing.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneNumberTextWatcher implements TextWatcher {

    final RegisterActivity activity;

    PhoneNumberTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // s is the whole current text; for example, deleting the last digit gives length 0 and
        // hides the icon.
        activity.updatePhoneCleanVisibility(s); // 更新“清除手机号”图标
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
