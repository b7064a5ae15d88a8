package cn.v6.sixrooms.ui.phone.game;

import android.view.View;
import android.view.animation.Animation;

/**
 * 上一把锤子进入
 */
final class PrevHammerInListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	PrevHammerInListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The current hammer shows and the buttons come back only after the incoming animation
		// ends.
		view.getCurrentHammer().view.setVisibility(View.VISIBLE);
		view.enableButtons();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
