/*
 * Closes the ranking list screen as soon as its sliding menu is fully opened.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu;

final class RankingMenuOpenListener implements SlidingMenu.OnOpenedListener {
	final RankingListActivity activity;
	
	RankingMenuOpenListener(RankingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpened() {
		activity.finish();
	}
}
