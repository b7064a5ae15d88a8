/*
 * Sliding-menu listener that finishes MyPropActivity as soon as the menu has fully opened.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class MyPropMenuOpenedListener implements OnOpenedListener {
    final MyPropActivity myPropActivity;

	MyPropMenuOpenedListener(MyPropActivity mypropactivity) {
		myPropActivity = mypropactivity;
	}

	public final void onOpened() {
	    myPropActivity.finish();
	}
}
