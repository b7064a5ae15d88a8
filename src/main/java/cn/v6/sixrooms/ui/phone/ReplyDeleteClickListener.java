/*
 * Toggles the expression keyboard on the reply screen whenever the view it is bound to is clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ReplyDeleteClickListener implements View.OnClickListener {
	final ReplyActivity activity;
	
	ReplyDeleteClickListener(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.toggleExpression();
	}
}
