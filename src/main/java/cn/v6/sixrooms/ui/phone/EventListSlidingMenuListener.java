/*
 * Finishes the event list screen as soon as its sliding menu reports that it has opened.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class EventListSlidingMenuListener implements OnOpenedListener {
	final EventListActivity activity;

	EventListSlidingMenuListener(EventListActivity event) {
		activity = event;
	}

	@Override
	public final void onOpened() {
		activity.finish();
	}
}
