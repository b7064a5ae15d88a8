/*
 * Click handler that opens the activity's sliding menu; once it has fully opened,
 * MyPropMenuOpenedListener finishes the screen.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class MyPropMenuClickListener implements
        View.OnClickListener {
	final MyPropActivity myPropActivity;

	MyPropMenuClickListener(MyPropActivity mypropactivity) {
		myPropActivity = mypropactivity;
	}

	public final void onClick(View v) {
	    myPropActivity.getSlidingMenu().showMenu();
	}
}
