package cn.v6.sixrooms.ui.phone.game;

import android.view.animation.Animation;

/**
 * 锤子挥下
 */
final class SwingDownListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	SwingDownListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Shares processResult with the shake listener, so both animations end in one check.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// 挥下后按结果状态继续：等待中摇晃，结果已到则挥回
		view.processResult();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
