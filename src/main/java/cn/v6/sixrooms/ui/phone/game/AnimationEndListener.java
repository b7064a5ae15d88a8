package cn.v6.sixrooms.ui.phone.game;

import android.view.animation.Animation;

/**
 * 入场动画结束后恢复按钮
 */
final class AnimationEndListener implements Animation.AnimationListener {
	final GameAmusementParkView view;

	AnimationEndListener(GameAmusementParkView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Re-enables the buttons only once the entrance animation has finished, never when it
		// starts.
		view.enableButtons();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
