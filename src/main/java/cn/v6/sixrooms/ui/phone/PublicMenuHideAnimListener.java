package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.animation.Animation;

/**
 * 公屏菜单滑出后隐藏
 */
final class PublicMenuHideAnimListener implements Animation.AnimationListener {
	final GameRoomActivity activity;

	PublicMenuHideAnimListener(GameRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE is set only once the slide-out ends, so the animation stays visible while it runs.
		activity.publicMenuLayout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
