/*
 * Closes the reply screen when its back view is clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ReplyBackClickListener implements View.OnClickListener {
	final ReplyActivity activity;
	
	ReplyBackClickListener(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
