/*
 * One-minute countdown for GetVerificationCodeView that writes the seconds left into the countdown
 * text on each one-second tick and restores the code button when time runs out.
 */
package cn.v6.sixrooms.v6library.widget;

import android.os.CountDownTimer;

final class VerificationCodeCountdownTimer extends CountDownTimer {
   
    final GetVerificationCodeView view;
    
    VerificationCodeCountdownTimer(GetVerificationCodeView view) {
    	super(60 * 1000, 1000);// 倒计时1分钟，间隔1秒
        this.view = view;
    }

    @Override
	public final void onTick(long millisUntilFinished) {
		// Whole seconds left, truncated by integer division: 59,400 ms shows 59s.
		view.countdownText.setText(String.valueOf(millisUntilFinished
                / 1000) + "s");
	}
    
    @Override
	public final void onFinish() {// 倒计时结束
		view.resetCodeButton();
		view.finishCountdown();
	}
}
