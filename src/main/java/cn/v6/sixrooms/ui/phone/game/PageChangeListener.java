/*
 * The page-change listener for the amusement park carousel. All three callbacks are empty, so page
 * selection, scrolling and scroll-state changes cause no action.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * 轮播动画的监听
 * 
 */
final class PageChangeListener implements OnPageChangeListener {
	final GameAmusementParkView view;

	/**
	 * @param gameAmusementParkView
	 */
	PageChangeListener(GameAmusementParkView gameAmusementParkView) {
		this.view = gameAmusementParkView;
	}

	@Override
	public void onPageSelected(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float vx, int length) {
	}

	@Override
	public void onPageScrollStateChanged(int status) {
	}
}
