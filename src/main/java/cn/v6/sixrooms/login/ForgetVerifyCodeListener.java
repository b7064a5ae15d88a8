/*
 * Picks which verification code ForgetActivity asks for when its get-code button is pressed. The
 * phone must be valid first. In username recovery only the phone is sent. Otherwise the username
 * must also be valid, and both go out with the countdown callback.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView;

final class ForgetVerifyCodeListener implements GetVerificationCodeView.GetVerificationCodeListener {

    final ForgetActivity activity;

    ForgetVerifyCodeListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void clickGetVerificationCodeCallback(
        GetVerificationCodeView.RunCountdownCallback runCountdownCallback) {
        if (activity.isPhoneValid()) {
            // This if has no braces, so only the next statement belongs to it, and the else below
            // pairs with it.
            if (activity.fromUsername) // 根据手机号找回用户名
            activity.forgetManager.getUsernameVerificationCode(
                    activity.getPhone(), runCountdownCallback);
            else { // 找回密码
                // If any check fails, nothing is requested and the countdown callback is never
                // passed on.
                if (activity.isUsernameValid()) {
                    activity.forgetManager.getPasswordVerificationCode(
                        activity.getUsername(),
                            activity.getPhone(), runCountdownCallback);
                }
            }
        }
    }
}
