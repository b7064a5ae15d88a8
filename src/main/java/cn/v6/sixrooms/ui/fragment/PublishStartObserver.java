/*
 * Starts publishing when any observed event arrives, provided the publisher exists. The event
 * object and the type string are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.event.EventObserver;

final class PublishStartObserver implements EventObserver 
{
	final LiveRoomOfFullScreenFragment fragment;

	PublishStartObserver(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void onEventChange(Object paramObject, String paramString) {
		if (fragment.mPublisher != null) {
			fragment.mPublisher.startPublish();
		}
	}
}
