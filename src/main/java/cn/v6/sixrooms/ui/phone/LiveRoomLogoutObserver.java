package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LogoutEvent;

/**
 * 主播注销后直播不能继续，关闭直播间
 */
final class LiveRoomLogoutObserver implements EventObserver {
	final LiveRoomActivity activity;

	LiveRoomLogoutObserver(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEventChange(Object eventType, String eventName) {
		// The isFinishing check keeps a repeated logout event from calling finish twice.
		if (eventType instanceof LogoutEvent && !activity.isFinishing()) {
			activity.finish();
		}
	}
}
