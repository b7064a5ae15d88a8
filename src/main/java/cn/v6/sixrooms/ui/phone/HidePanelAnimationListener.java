package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.animation.Animation;

/**
 * 图片选择面板滑下去后，连同遮罩一起隐藏
 */
final class HidePanelAnimationListener implements Animation.AnimationListener {
	final SendMBlogActivity activity;

	HidePanelAnimationListener(SendMBlogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hiding waits for the slide-out to end; hiding it at the start would cut the animation
		// short.
		activity.pickerContainer.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
