package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.event.BundleMobileEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;

/**
 * 绑定手机后重连聊天 socket，让服务器按新的绑定状态对待
 */
final class LiveRoomBundleMobileObserver implements EventObserver {
	final LiveRoomActivity activity;

	LiveRoomBundleMobileObserver(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEventChange(Object eventType, String eventName) {
		// Other event types reaching this observer are ignored; only a BundleMobileEvent triggers
		// a reconnect.
		if (eventType instanceof BundleMobileEvent) {
			activity.processChatSocketReconnect();
		}
	}
}
