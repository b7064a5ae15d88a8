package cn.v6.sixrooms.ui.phone.game;

import android.view.animation.Animation;

/**
 * 锤子挥回后蛋破开
 */
final class SwingBackListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	SwingBackListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The egg starts breaking only after the swing-back animation ends, not while the hammer
		// moves.
		view.showEggBreaking();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
