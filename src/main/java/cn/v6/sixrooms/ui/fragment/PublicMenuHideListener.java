package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * 公聊菜单下滑动画结束后隐藏菜单
 */
final class PublicMenuHideListener implements Animation.AnimationListener {
	final LiveRoomOfCommonFragment fragment;

	PublicMenuHideListener(LiveRoomOfCommonFragment fragment) {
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
		// The menu is hidden only at the end, so it stays visible for the whole slide. Hiding it
		// earlier would cut the animation short.
		fragment.mPublicMenuPanel.setVisibility(View.GONE);
	}
}
