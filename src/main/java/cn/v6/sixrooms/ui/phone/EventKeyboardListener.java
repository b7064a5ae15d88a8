/*
 * Scrolls the event screen's user manager view back to the top when the keyboard listener reports
 * state 1.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.KeyboardListener;

final class EventKeyboardListener implements KeyboardListener.OnListener {
	final EventActivity activity;
	
	EventKeyboardListener(EventActivity event) {
		activity = event;
	}
	
	@Override
	public final void keyStatechanged(int key, int KeyId) {
		if (key == 1) {
			// The scroll is skipped when the view is already at the top.
			if (activity.userManagerView.getScrollY() != 0) {
				activity.userManagerView.scrollTo(0, 0);
			}
		}
	}
}
