/*
 * Keeps the register password field's text filtered through UsernameUtils.stringFilter. It also
 * shows the clear tag of the password toggle while the field has text and hides it when empty.
 */
package cn.v6.sixrooms.login;

import android.text.Editable;
import android.text.TextWatcher;

import cn.v6.sixrooms.v6library.utils.UsernameUtils;

final class PasswordTextWatcher implements TextWatcher {

    final RegisterActivity activity;

    PasswordTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // When filtering changes the text, the filtered text is written back. setText calls this
        // watcher again, and that nested call stops once the filter returns its input unchanged.
        if (!s.toString().equals(UsernameUtils.stringFilter(activity.getPassword()))) {
            activity.passwordEditText.setText(UsernameUtils.stringFilter(activity.getPassword()));
            // Places the cursor after the last character so typing continues at the end of the
            // rewritten text.
            activity.passwordEditText.setSelection(activity.passwordEditText.length());
        }
        // The clear tag follows s, so typing the first character shows it and deleting the last
        // hides it.
        if (s.length() > 0) {
            activity.passwordToggleView.showCleanTag(); // 显示清除密码框中字符的按钮
        } else {
            activity.passwordToggleView.hideCleanTag(); // 隐藏清除密码框中字符的按钮
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
