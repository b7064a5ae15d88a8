/*
 * Pins the full-screen live room's baseView to the bottom of its RelativeLayout parent, at full
 * width and with its height set by its content.
 */
package cn.v6.sixrooms.ui.fragment;

import android.widget.RelativeLayout;

final class BottomLayoutRunnable implements Runnable 
{
	final LiveRoomOfFullScreenFragment fragment;

	BottomLayoutRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void run() {
		RelativeLayout.LayoutParams where = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		where.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		fragment.baseView.setLayoutParams(where);
	}
}
