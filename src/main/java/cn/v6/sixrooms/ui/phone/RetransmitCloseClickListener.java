/*
 * Click listener that finishes RetransmitActivitiy without setting a result, whichever view was
 * clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class RetransmitCloseClickListener implements View.OnClickListener {
	final RetransmitActivitiy activity;

	RetransmitCloseClickListener(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}
}
