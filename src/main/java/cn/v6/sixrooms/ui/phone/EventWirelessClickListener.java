/*
 * Opens the system wireless settings when the attached view on the event screen is clicked. The
 * event screen is left running underneath.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class EventWirelessClickListener implements View.OnClickListener {
	final EventActivity activity;
	
	EventWirelessClickListener(EventActivity event) {
		activity = event;
	}
	
	@Override
	public final void onClick(View v) {
		Intent wirIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		activity.startActivity(wirIntent);
	}
}
