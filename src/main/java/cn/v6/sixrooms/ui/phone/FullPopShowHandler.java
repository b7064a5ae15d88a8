/*
 * Records in RoomActivity.fullPopShowing whether a full-screen pop-up is showing, and closes all
 * running surface animations when one appears.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.ui.fragment.FullScreenRoomFragment.FullPopShowListener;

	/**
	 * 全屏模式展示pop handler
	 */
	final class FullPopShowHandler implements FullPopShowListener {
		final RoomActivity activity;
		
		FullPopShowHandler(RoomActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void isShow(boolean isShow) {
			activity.fullPopShowing = isShow;
			// The null check covers the case where no animation surface exists.
			if(isShow && activity.surfaceAnim != null)
				activity.surfaceAnim.closeAllAnimation();
		}
	}
