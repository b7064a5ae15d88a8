package cn.v6.sixrooms.widgets.phone;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.bean.GuardStausBean;

/**
 * 有人开通守护时，在房间的守护层从右侧滑入一条“某某开通了某守护”的提示，停留 3 秒后移除。
 */
public class ShowGuardPopWindow {
	private static final long SHOW_MILLIS = 3000;

	private final Activity activity;
	private final Handler handler = new Handler();
	/**
	 * A single runnable instance lets removeCallbacks cancel the pending hide.
	 */
	private final Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			onDesdory();
		}
	};
	private TextView tipView;
	private RelativeLayout container;

	public ShowGuardPopWindow(Activity activity) {
		this.activity = activity;
	}

	public void onShow(GuardStausBean bean, RelativeLayout layout) {
		// Removes any tip still showing and cancels its timer, so only one tip exists at a time
		// and each new tip gets the full 3 seconds.
		onDesdory();
		container = layout;
		tipView = new TextView(activity);
		tipView.setText(bean.getAlias() + " 开通了" + bean.getGuardName());
		tipView.setTextColor(Color.YELLOW);
		tipView.setBackgroundColor(Color.parseColor("#99000000"));
		tipView.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(tipView, params);
		// Starts one parent width to the right and slides to its centered spot. Vertical position
		// is unchanged.
		Animation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		slideIn.setDuration(400);
		tipView.startAnimation(slideIn);
		// The 3 seconds include the 400 ms slide, so the tip rests for about 2.6 seconds.
		handler.postDelayed(hideRunnable, SHOW_MILLIS);
	}

	public boolean isShowing() {
		return tipView != null;
	}

	/**
	 * 移除提示
	 */
	public void onDesdory() {
		handler.removeCallbacks(hideRunnable);
		if (tipView != null) {
			tipView.clearAnimation();
			container.removeView(tipView);
			tipView = null;
		}
	}
}
