package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证对话框：显示验证码已发往何处，输入验证码后确认。获取验证码按钮点后变灰倒数 60 秒，
 * 收到发送结果时开始倒数，倒数完恢复可点。
 */
public class MsgVerifyDialog extends Dialog {
	/**
	 * 60 × 1000 = 60000 ms.
	 */
	private static final long COUNTDOWN_MILLIS = 60 * 1000;

	EditText codeInput;
	Button confirmButton;
	OnConfirmClickListener confirmListener;
	private final TextView messageView;
	private final Button codeButton;
	private CountDownTimer countDownTimer;

	public MsgVerifyDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 16 dp in pixels; at density 3 that is 48 px.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(padding, padding, padding, padding);
		TextView title = new TextView(context);
		title.setText("短信验证");
		title.setTextSize(18);
		root.addView(title);
		messageView = new TextView(context);
		root.addView(messageView);
		LinearLayout codeRow = new LinearLayout(context);
		codeInput = new EditText(context);
		codeInput.setHint("请输入验证码");
		// Brings up the numeric keypad.
		codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		codeInput.addTextChangedListener(new MsgVerifyCodeWatcher(this));
		codeRow.addView(codeInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		codeButton = new Button(context);
		codeButton.setText("获取验证码");
		codeRow.addView(codeButton);
		root.addView(codeRow);
		LinearLayout buttons = new LinearLayout(context);
		Button cancelButton = new Button(context);
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(new MsgVerifyDismissListener(this));
		buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		confirmButton = new Button(context);
		confirmButton.setText("确定");
		// Confirm starts both disabled and unclickable until a code is entered.
		confirmButton.setEnabled(false);
		confirmButton.setClickable(false);
		confirmButton.setOnClickListener(new MsgVerifyConfirmListener(this));
		buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);
		setContentView(root);
	}

	public void setCodeBtnOnclickListener(View.OnClickListener listener) {
		codeButton.setOnClickListener(listener);
	}

	public void setComfirmOnclickListener(OnConfirmClickListener listener) {
		this.confirmListener = listener;
	}

	public void switchCodeBtnClickable(boolean clickable) {
		// Both flags are set together, so the button looks disabled and ignores taps.
		codeButton.setEnabled(clickable);
		codeButton.setClickable(clickable);
	}

	/**
	 * 验证码已发出：显示说明并开始 60 秒倒数
	 */
	public void notifyRecieveCode(String message) {
		messageView.setText(message);
		switchCodeBtnClickable(false);
		// Cancels an earlier countdown, so two timers never write the button label at once.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// Ticks every 1000 ms. The label is floored seconds: 59999 ms left shows "59s".
		countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				codeButton.setText(millisUntilFinished / 1000 + "s");
			}

			@Override
			public void onFinish() {
				codeButton.setText("重新获取");
				// Only the end of the countdown re-enables the button; dismiss() also resets it.
				switchCodeBtnClickable(true);
			}
		};
		countDownTimer.start();
	}

	@Override
	public void dismiss() {
		// Cancels the timer so it stops writing to a hidden dialog, and the next opening starts
		// with a fresh button.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		codeButton.setText("获取验证码");
		switchCodeBtnClickable(true);
		super.dismiss();
	}

	/**
	 * 点确定，带上输入的验证码
	 */
	public interface OnConfirmClickListener {
		void onClick(String code);
	}
}
