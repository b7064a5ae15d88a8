/*
 * Finishes IMUndisposedRequestActivity once its sliding menu has opened, so opening the menu
 * leaves the screen.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu;

final class MenuOpenedListener implements SlidingMenu.OnOpenedListener {
	final IMUndisposedRequestActivity activity;

	MenuOpenedListener(IMUndisposedRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpened() {
		activity.finish();
	}
}
