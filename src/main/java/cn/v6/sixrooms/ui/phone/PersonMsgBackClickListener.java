/*
 * Back button handler that only finishes PersonMsgActivity.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class PersonMsgBackClickListener implements
        View.OnClickListener {
	final PersonMsgActivity personMsgActivity;

	PersonMsgBackClickListener(PersonMsgActivity personmsgactivity) {
		personMsgActivity = personmsgactivity;
	}

	public final void onClick(View view) {
	    personMsgActivity.finish();
	}
}
