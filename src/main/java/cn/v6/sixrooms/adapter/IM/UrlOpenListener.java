/*
 * Passes its stored URL to the adapter's openUrl when the view is tapped.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;

final class UrlOpenListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final String url;
	UrlOpenListener(IMChatAdapter adapter, String url) {
		this.adapter = adapter;
		this.url = url;
	}

	public final void onClick(View v) {
		adapter.openUrl(url);
	}
}
