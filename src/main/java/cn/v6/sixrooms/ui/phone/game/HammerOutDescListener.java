package cn.v6.sixrooms.ui.phone.game;

import android.view.View;
import android.view.animation.Animation;

/**
 * 当前锤子向后移出
 */
final class HammerOutDescListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	HammerOutDescListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Relies on the current index having been decremented before this ends; otherwise the wrong
	 * hammer is hidden.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// 索引已减一，移出的锤子成了下一把
		view.getNextHammer().view.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
