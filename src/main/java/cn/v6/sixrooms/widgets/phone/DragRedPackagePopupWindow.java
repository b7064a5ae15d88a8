package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 可拖的红包小窗：红包图标、倒计时和抢到的结果。倒计时走完时，未开的红包关闭（或提交结果）；
 * 状态 2（可抢）时红包左右摇晃提示。views：0 底板，1 红包，2 结果文字，3 结果说明。
 */
public class DragRedPackagePopupWindow extends PopupWindow {
	final View[] views = new View[4];
	final Handler handler = new DragRedPackageHandler(this);
	final Animation dismissAnimation;
	TextView countDownText;
	int countDown;
	int redState;
	int animationEndCount;
	boolean stopAnimation;
	boolean closeAsResult;

	public DragRedPackagePopupWindow(Context context) {
		super(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		FrameLayout root = new FrameLayout(context);
		views[0] = root;
		TextView redPackage = new TextView(context);
		redPackage.setText("红包");
		redPackage.setTextColor(Color.YELLOW);
		redPackage.setBackgroundColor(Color.RED);
		redPackage.setGravity(Gravity.CENTER);
		views[1] = redPackage;
		views[2] = new TextView(context);
		views[3] = new TextView(context);
		countDownText = new TextView(context);
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		// The loop starts at 1 because views[0] is the root that holds this column.
		for (int i = 1; i < views.length; i++) {
			column.addView(views[i]);
		}
		column.addView(countDownText);
		root.addView(column);
		setContentView(root);
		dismissAnimation = new AlphaAnimation(1f, 0f);
		dismissAnimation.setDuration(500);
		dismissAnimation.setAnimationListener(new DragRedPackageAnimationListener(this));
		// The window starts with only the red package visible and the result texts hidden.
		initRedPackageViews(this);
	}

	// 红包回到初始样子：只显示红包
	static void initRedPackageViews(DragRedPackagePopupWindow window) {
		window.views[1].setAlpha(1f);
		window.views[2].setAlpha(0f);
		window.views[3].setAlpha(0f);
		window.animationEndCount = 0;
	}

	static void hideRedPackageResult(DragRedPackagePopupWindow window) {
		((TextView) window.views[2]).setText("");
		((TextView) window.views[3]).setText("");
	}

	// 左右摇晃几下
	static void shakeView(View view) {
		RotateAnimation shake = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		shake.setDuration(100);
		// Five reversed repeats make six swings of 100 ms, about 600 ms in all.
		shake.setRepeatCount(5);
		shake.setRepeatMode(Animation.REVERSE);
		view.startAnimation(shake);
	}

	/**
	 * 开始倒计时（秒）
	 */
	void startCountDown(int seconds) {
		countDown = seconds;
		countDownText.setText(seconds + "秒");
		// Restarting drops a pending tick, so only one countdown runs per window.
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 1000L);
	}

	/**
	 * 倒计时到点：显示结果，3 秒后关闭
	 */
	void submitResult() {
		((TextView) views[2]).setText(redState == 2 ? "手慢了，红包已抢完" : "红包已结束");
		views[2].setAlpha(1f);
		handler.sendEmptyMessageDelayed(3, 3000L);
	}

	/**
	 * 结果：3 为结束，淡出后关闭
	 */
	void setResult(int result) {
		if (result == 3) {
			stopAnimation = true;
			getContentView().startAnimation(dismissAnimation);
			// The window is dismissed once the 500 ms fade has had time to finish.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					dismissWindow();
				}
			}, dismissAnimation.getDuration());
		}
	}

	void dismissWindow() {
		stopAnimation = true;
		// All pending ticks and delayed closes are dropped, so nothing fires after dismissal. A
		// second call only clears messages again.
		handler.removeCallbacksAndMessages(null);
		if (isShowing()) {
			dismiss();
		}
	}
}
