package cn.v6.sixrooms.ui.phone.game;

import android.view.animation.Animation;

/**
 * 等待结果时锤子摇晃
 */
final class ShakeListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	ShakeListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Shake and swing-down both end in processResult, so both paths reach the same check.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// 结果未到时继续摇晃
		view.processResult();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
