package cn.v6.sixrooms.ui.phone.game;

import android.view.View;
import android.view.animation.Animation;

/**
 * 锤子飞到蛋上方
 */
final class HammerFlyListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	HammerFlyListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// 小锤子飞到蛋上方后换成大锤子，开始挥下
		Hammer hammer = view.getCurrentHammer();
		hammer.view.clearAnimation();
		hammer.view.setVisibility(View.INVISIBLE);
		// The large image is shared by all hammers, so it gets the current hammer's picture before
		// it becomes visible.
		view.hammerImage.setImageResource(hammer.hammerRes);
		view.hammerImage.setVisibility(View.VISIBLE);
		// The small hammer is hidden first, so only the large one shows during the swing.
		view.hammerImage.startAnimation(view.hammerSwingDown);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
