/*
 * Click handler that opens the sliding menu of the IMChatActivity it was built with.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

final class IMChatCloseClickListener implements View.OnClickListener {
	final IMChatActivity activity;

	IMChatCloseClickListener(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.openSlidingMenu();
	}
}
