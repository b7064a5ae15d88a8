/*
 * Tracks a room panel animation for a CommonRoomFragment: isFinishing is true while the animation
 * runs, and when it ends panelState is set from the room type and the bottom panel's visibility.
 * Both chat adapters are then refreshed 200 ms later through uiHandler.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

final class CommonRoomAnimationListener implements Animation.AnimationListener {
	final CommonRoomFragment fragment;
	
	CommonRoomAnimationListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		fragment.isFinishing = true;
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Room type 1 always shows the chat layout and uses panel state 2; any other type uses
		// state 1 when the bottom panel is visible and state 2 when it is not.
		if (1 == fragment.activity.mRoomType) {
			fragment.chatLayout.setVisibility(View.VISIBLE);// 显示聊天布局
			fragment.panelState = 2;
		} else {
			if (fragment.bottomPanel.getVisibility() == View.VISIBLE) {
				fragment.panelState = 1;
			} else {
				fragment.panelState = 2;
			}
		}
		fragment.isFinishing = false;
		
		// The adapter refresh is posted with a 200 ms delay instead of running here.
		fragment.uiHandler.postDelayed(new CommonRoomAnimationEndRunnable(this), 200);
	}
}
