package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * 公聊菜单滑出动画结束后隐藏菜单
 */
final class CommonRoomMenuHideListener implements Animation.AnimationListener {
	final CommonRoomFragment fragment;

	CommonRoomMenuHideListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Same end action as CommonRoomMenuCloseListener, so either one can serve the slide-out
		// animation.
		fragment.publicMenuLayout.setVisibility(View.GONE);
	}
}
