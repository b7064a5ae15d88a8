package cn.v6.sixrooms.ui.fragment;

import android.view.animation.Animation;

/**
 * 淡出再淡入期间暂停聊天列表刷新，结束后再刷新一次
 */
final class AlphaAnimationListener implements Animation.AnimationListener {
	final CommonRoomFragment fragment;

	AlphaAnimationListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.isFinishing = true;
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		fragment.isFinishing = false;
		// Both lists are refreshed once at the end to pick up messages that arrived while the fade
		// held updates back.
		fragment.refreshPublicAdapter();
		fragment.refreshPrivateAdapter();
	}
}
