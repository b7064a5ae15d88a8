/*
 * Handles the get-code button of the message-verify fragment by asking the fragment to request a
 * code and then starting the button's countdown.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView;

final class VerifyCodeClickListener
    implements GetVerificationCodeView.GetVerificationCodeListener {
    private final MsgVerifyFragment fragment;

    VerifyCodeClickListener(MsgVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void clickGetVerificationCodeCallback(final GetVerificationCodeView.RunCountdownCallback runCountdownCallback) {
        fragment.requestVerificationCode();
        // The countdown starts right after the request call, without waiting for any result.
        runCountdownCallback.startRunCountdown();
    }
}
