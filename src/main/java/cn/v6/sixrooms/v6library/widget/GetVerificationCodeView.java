package cn.v6.sixrooms.v6library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 获取验证码按钮：点击时把“开始倒计时”的回调交给监听者，监听者发出验证码请求后调用它；
 * 倒计时 60 秒内按钮换成剩余秒数且不能再点，结束后恢复。
 */
public class GetVerificationCodeView extends FrameLayout {
	GetVerificationCodeListener callback;
	// 交给监听者的开始倒计时回调（名称沿用点击监听里的读取）
	RunCountdownCallback phoneNumber;
	TextView countdownText;
	private TextView codeButton;
	private VerificationCodeCountdownTimer timer;

	/**
	 * Two views share the frame, the button and the countdown text. Only one is visible at a time.
	 */
	public GetVerificationCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		codeButton = new TextView(context);
		codeButton.setText("获取验证码");
		codeButton.setGravity(Gravity.CENTER);
		codeButton.setTextColor(Color.parseColor("#FF4C6A"));
		addView(codeButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		countdownText = new TextView(context);
		countdownText.setGravity(Gravity.CENTER);
		countdownText.setTextColor(Color.GRAY);
		countdownText.setVisibility(View.GONE);
		addView(countdownText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// One countdown callback is made here and handed out on every click.
		phoneNumber = new VerificationCodeCountdownListener(this);
		codeButton.setOnClickListener(new VerificationCodeClickListener(this));
	}

	public void setOnGetVerificationCodeListener(GetVerificationCodeListener listener) {
		this.callback = listener;
	}

	/**
	 * 开始 60 秒倒计时，期间按钮不可点
	 */
	void runCountdown() {
		// While timer is set, further starts do nothing, so a repeated callback cannot start a
		// second timer.
		if (timer != null) {
			return;
		}
		codeButton.setVisibility(View.GONE);
		codeButton.setEnabled(false);
		countdownText.setVisibility(View.VISIBLE);
		countdownText.setText("60s");
		timer = new VerificationCodeCountdownTimer(this);
		timer.start();
	}

	/**
	 * Only restores the button. finishCountdown hides the countdown text and clears timer.
	 */
	void resetCodeButton() {
		codeButton.setText("重新获取");
		codeButton.setEnabled(true);
		codeButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Until timer is cleared here, runCountdown ignores every call.
	 */
	void finishCountdown() {
		countdownText.setVisibility(View.GONE);
		timer = null;
	}

	/**
	 * 点击获取验证码；请求发出后调 runCountdownCallback.startRunCountdown() 开始倒计时
	 */
	public interface GetVerificationCodeListener {
		void clickGetVerificationCodeCallback(RunCountdownCallback runCountdownCallback);
	}

	public interface RunCountdownCallback {
		void startRunCountdown();
	}
}
