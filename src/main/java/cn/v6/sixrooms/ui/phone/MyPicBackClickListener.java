/*
 * Back button handler that only finishes MyPicActivity.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class MyPicBackClickListener implements
        View.OnClickListener {
	final MyPicActivity myPicActivity;

	MyPicBackClickListener(MyPicActivity mypicactivity) {
		myPicActivity = mypicactivity;
	}

	public final void onClick(View v) {
		myPicActivity.finish();
	}
}
