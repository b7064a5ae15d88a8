/*
 * Lets GetVerificationCodeView be driven through RunCountdownCallback by forwarding
 * startRunCountdown to the view's runCountdown().
 */
package cn.v6.sixrooms.v6library.widget;

final class VerificationCodeCountdownListener implements GetVerificationCodeView.RunCountdownCallback {
   
    final GetVerificationCodeView view;

    VerificationCodeCountdownListener(GetVerificationCodeView view) {
        this.view = view;
    }

    @Override
    public final void startRunCountdown() {
    	view.runCountdown();
    }
}
