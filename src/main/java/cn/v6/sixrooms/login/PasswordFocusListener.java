/*
 * Shows the password toggle's clear tag when the register password field gains focus with text in
 * it. It hides the tag when the field is empty or loses focus, so the tag appears only on a
 * focused, non-empty field.
 */
package cn.v6.sixrooms.login;

import android.view.View;

final class PasswordFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    PasswordFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) { // 获取焦点
            if (activity.getPassword().length() > 0) {
                // 如果当前密码框中有值
                activity.passwordToggleView.showCleanTag(); // 显示清除密码框中字符的按钮
            } else {
                // 如果当前密码框中没有值
                activity.passwordToggleView.hideCleanTag(); // 隐藏清除密码框中字符的按钮
            }
        } else {
            // 失去焦点
            activity.passwordToggleView.hideCleanTag();// 隐藏清除密码框中字符的按钮
        }
    }
}
