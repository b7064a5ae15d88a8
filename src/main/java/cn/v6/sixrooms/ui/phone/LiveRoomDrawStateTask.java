package cn.v6.sixrooms.ui.phone;

import android.view.View;

/**
 * 特效画完后隐藏清除按钮
 */
final class LiveRoomDrawStateTask implements Runnable {
	final LiveRoomActivity activity;

	LiveRoomDrawStateTask(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// This touches a view, so it has to run on the UI thread.
		activity.cleanAnimButton.setVisibility(View.GONE);
	}
}
