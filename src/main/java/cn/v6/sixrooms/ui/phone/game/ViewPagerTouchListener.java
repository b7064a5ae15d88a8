/*
 * Forwards every touch on the attached view to the amusement park ViewPager and returns its
 * result. The touch is consumed whenever the pager handles it.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动事件交给viewpager
 * 
 */
final class ViewPagerTouchListener implements View.OnTouchListener {
	final GameAmusementParkView view;

	/**
	 * @param gameAmusementParkView
	 */
	ViewPagerTouchListener(GameAmusementParkView gameAmusementParkView) {
		this.view = gameAmusementParkView;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return this.view.viewPager.dispatchTouchEvent(arg1);
	}
}
