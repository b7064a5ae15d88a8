/*
 * Finishes SearchActivity as soon as its sliding menu finishes opening, so opening the menu leaves
 * the search page.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

	/**
	 * 菜单打开后关闭页面
	 */
	final class SearchMenuOpenedListener implements OnOpenedListener {
		final SearchActivity activity;
		
		SearchMenuOpenedListener(SearchActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onOpened() {
			activity.finish();
		}
	}
