/*
 * Handles a tap on a room animation by opening the enter-room dialog, unless the tapped room is
 * already the one being shown.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceViewTouch.AnimCallback;

	/**
	 * 动画点击进入直播间回调
	 */
	final class AnimRoomCallback implements AnimCallback {
		final RoomActivity activity;
		
		AnimRoomCallback(RoomActivity activity) {
			this.activity = activity;
		}

		@Override
		public void goRoom(String rid, String flv) {
			// Returns early only when a room is open and either its rid equals rid or its getId
			// equals flv; with no current room the dialog opens.
			if (activity.currentRoom != null && (activity.currentRoom.getRid().equals(rid) || activity.currentRoom.getId().equals(flv))) {
				return;
			}
			activity.showEnterRoomDialog(rid, flv);
		}
		
	}
