/*
 * Shows the event screen's share page on click. The page is created on first use from the event
 * URL and the web view's current title.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.EventSharePage;

final class EventSharePageClickListener implements View.OnClickListener {
	final EventActivity activity;
	
	EventSharePageClickListener(EventActivity event) {
		activity = event;
	}
	
	@Override
	public final void onClick(View v) {
			// Later clicks reuse the existing page, so its URL and title stay those captured on
			// the first click.
			if (activity.sharePage == null) {
				activity.sharePage = new EventSharePage(activity, activity.eventUrl, activity.mWebView.getTitle());
				activity.sharePageRl.addView(activity.sharePage);
				activity.sharePageRl.setVisibility(View.VISIBLE);
			}
			activity.sharePage.setVisibility(View.VISIBLE);
	}
}
