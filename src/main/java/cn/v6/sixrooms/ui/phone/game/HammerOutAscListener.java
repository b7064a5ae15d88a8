package cn.v6.sixrooms.ui.phone.game;

import android.view.View;
import android.view.animation.Animation;

/**
 * 当前锤子向前移出
 */
final class HammerOutAscListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	HammerOutAscListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Relies on the current index having been advanced before this ends; otherwise the wrong
	 * hammer is hidden.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// 索引已加一，移出的锤子成了上一把
		view.getPreviousHammer().view.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
