package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.animation.Animation;

/**
 * 图片淡入：开始时显示出来，结束后去掉动画
 */
final class FadeInAnimationListener implements Animation.AnimationListener {
	final FadeInImageListener parent;
	final View view;

	FadeInAnimationListener(FadeInImageListener parent, View view) {
		this.parent = parent;
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// The view turns visible only as the fade begins, so it may stay hidden until then.
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Clearing the finished animation leaves the view in its plain visible state.
		view.clearAnimation();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
