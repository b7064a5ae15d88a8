/*
 * Opens the system wireless settings when the attached view on the event list screen is clicked.
 * The event list is not finished, so it stays underneath.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class EventListWirelessClickListener implements View.OnClickListener {
	final EventListActivity activity;
	
	EventListWirelessClickListener(EventListActivity event) {
		this.activity = event;
	}
	
	@Override
	public final void onClick(View v) {
		Intent wirelessIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		activity.startActivity(wirelessIntent);
	}
}
