/*
 * Starts EventActivity from the chat activity when tapped. It passes the stored event URL under
 * the extra key "eventurl" and the fixed source tag "boxing" under "eventUrlFrom".
 */
package cn.v6.sixrooms.adapter.IM;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.ui.phone.EventActivity;

final class EventUrlClickListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final String eventUrl;
	EventUrlClickListener(IMChatAdapter adapter, String eventUrl) {
		this.adapter = adapter;
		this.eventUrl = eventUrl;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(adapter.chatActivity, EventActivity.class);
		intent.putExtra("eventurl", eventUrl);
		intent.putExtra("eventUrlFrom", "boxing");
		adapter.chatActivity.startActivity(intent);
	}
}
