package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.animation.Animation;

/**
 * 图片选择面板滑上来：开始时面板显示出来
 */
final class ShowPanelAnimationListener implements Animation.AnimationListener {
	final SendMBlogActivity activity;

	ShowPanelAnimationListener(SendMBlogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// The panel is shown at the start rather than the end, so it is visible while it slides
		// in.
		activity.pickerPanel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
