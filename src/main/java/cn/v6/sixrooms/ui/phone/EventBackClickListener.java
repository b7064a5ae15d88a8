/*
 * Sends back-button clicks on the event screen to the static EventActivity.goBack helper.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class EventBackClickListener implements View.OnClickListener {
	final EventActivity activity;
	
	EventBackClickListener(EventActivity event) {
		activity = event;
	}
	
	@Override
	public final void onClick(View v) {
		EventActivity.goBack(activity);
		
	}
}
