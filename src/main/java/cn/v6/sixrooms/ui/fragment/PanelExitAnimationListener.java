package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * 面板沉到下方后隐藏：家族房间是右侧面板，其他房间是沙发
 */
final class PanelExitAnimationListener implements Animation.AnimationListener {
	final CommonRoomFragment fragment;

	PanelExitAnimationListener(CommonRoomFragment fragment) {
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
		// Room type 1 is the family room. The check reads the activity's type, not the fragment's.
		if (1 == fragment.roomActivity.mRoomType) {
			fragment.rightPanel.setVisibility(View.GONE);
		} else {
			fragment.sofaView.setVisibility(View.GONE);
		}
		// The flag is cleared only after the panel is hidden, then both lists are refreshed once.
		fragment.isFinishing = false;
		fragment.refreshPublicAdapter();
		fragment.refreshPrivateAdapter();
	}
}
