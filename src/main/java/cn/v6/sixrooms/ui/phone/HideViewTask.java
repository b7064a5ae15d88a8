/*
 * A Runnable that hides RoomActivity's tip view with View.GONE, so the view also stops taking
 * layout space.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

	/**
	 * 隐藏提示视图
	 */
	final class HideViewTask implements Runnable {
		final RoomActivity activity;
		HideViewTask(RoomActivity activity) {
			this.activity = activity;
		}
		@Override
		public void run() {
			activity.tipView.setVisibility(View.GONE);
		}
	}
