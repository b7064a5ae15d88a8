/*
 * Finishes IMBlackListActivity once its sliding menu has opened, so opening the menu leaves the
 * screen.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu;

final class BlackListMenuOpenedListener implements SlidingMenu.OnOpenedListener {
	final IMBlackListActivity activity;

	BlackListMenuOpenedListener(IMBlackListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpened() {
		activity.finish();
	}
}
