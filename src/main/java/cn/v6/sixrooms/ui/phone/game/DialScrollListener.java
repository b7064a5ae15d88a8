/*
 * Closes the stake popup when scrolling the icon strip moves the popup's item out of view.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.graphics.Rect;
import android.view.View;

import cn.v6.sixrooms.widgets.phone.DialGameHorizontalScrollView.OnScrollChangedListener;

/**
 * 转盘滚动事件
 */
final class DialScrollListener implements OnScrollChangedListener {

	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	DialScrollListener(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void onScrollChanged() {
		if (page.stakePopup != null) {
			View item = page.findViewById(page.stakePopup.getItemId());
			Rect scrollBounds = new Rect();
			page.iconScroll.getHitRect(scrollBounds);
			// getLocalVisibleRect overwrites the passed rect and returns false when no part of the
			// item is visible. If no view has the stored id, the popup stays open.
			if (item != null && !item.getLocalVisibleRect(scrollBounds)) {
				page.stakePopup.dismiss();
			}
		}
	}
}
