/*
 * Event observer that stores the share type from a ShareSuccessEvent on RoomActivity and, for type
 * "wb" only, sends the share request at once and clears shareWaiting; other types leave
 * shareWaiting true.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.ShareSuccessEvent;

final class ShareSuccessObserver implements EventObserver {
	final RoomActivity activity;

	ShareSuccessObserver(final RoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onEventChange(final Object value, final String String) {
		// The value must be a ShareSuccessEvent or this cast throws.
		final ShareSuccessEvent shareSuccessEvent = (ShareSuccessEvent) value;
		this.activity.shareType = shareSuccessEvent.getStype();
		this.activity.shareWaiting = true;
		if (this.activity.shareWaiting && "wb".equals(this.activity.shareType)) {
			this.activity.sendShareRequest(this.activity.shareType);
			this.activity.shareWaiting = false;
		}
	}
}
