/*
 * When the register screen's get-code button is pressed, validates the phone number first. Only a
 * valid number is passed to the register manager's getGtParams together with the countdown
 * callback. A failed check leaves only its toast and starts nothing.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView;

final class RegisterVerifyCodeListener implements
    GetVerificationCodeView.GetVerificationCodeListener {

    final RegisterActivity activity;

    RegisterVerifyCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void clickGetVerificationCodeCallback(
        GetVerificationCodeView.RunCountdownCallback runCountdownCallback) {
        if (activity.checkPhoneNumber()) {
            activity.registerManager.getGtParams(activity.getPhone(),
                runCountdownCallback);
        }
    }
}
