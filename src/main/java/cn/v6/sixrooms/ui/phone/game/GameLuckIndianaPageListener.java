/*
 * Records the pager's scroll state and selected page for GameLuckIndianaHandler, and shows the
 * previous and next buttons only where there is a page to move to.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

final class GameLuckIndianaPageListener implements OnPageChangeListener {
	final GameLuckIndianaView parentView;

	GameLuckIndianaPageListener(GameLuckIndianaView gameLuckIndianaView) {
		this.parentView = gameLuckIndianaView;
	}

	@Override
	public final void onPageScrollStateChanged(int scrollState) {
		// lastPage receives the scroll state, not a page index; 0 is ViewPager.SCROLL_STATE_IDLE.
		parentView.lastPage = scrollState;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int position) {
		parentView.pendingPage = position;

		if (position == 0)
			parentView.prevButton.setVisibility(View.GONE);
		else
			parentView.prevButton.setVisibility(View.VISIBLE);

		// With three pages, position 2 hides next; with a single page, position 0 hides both
		// buttons.
		if (position == parentView.itemViews.size() - 1)
			parentView.nextButton.setVisibility(View.GONE);
		else
			parentView.nextButton.setVisibility(View.VISIBLE);
	}
}
