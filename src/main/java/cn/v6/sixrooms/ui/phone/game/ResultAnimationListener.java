package cn.v6.sixrooms.ui.phone.game;

import android.view.View;
import android.view.animation.Animation;

/**
 * 结果文字出现
 */
final class ResultAnimationListener implements Animation.AnimationListener {
	final GameBreakingEggView view;

	ResultAnimationListener(GameBreakingEggView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * The break button appears only after the result text animation ends, not at its start.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// 结果显示完毕，砸蛋按钮出现，点击即恢复
		view.breakButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
