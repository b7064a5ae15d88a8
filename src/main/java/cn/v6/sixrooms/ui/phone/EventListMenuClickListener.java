/*
 * Opens the sliding menu of the event list screen whenever the attached view is clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class EventListMenuClickListener implements View.OnClickListener {
	final EventListActivity activity;

	EventListMenuClickListener(EventListActivity event) {
		activity = event;
	}

	@Override
	public final void onClick(View v) {
		activity.getSlidingMenu().showMenu();
	}
}
