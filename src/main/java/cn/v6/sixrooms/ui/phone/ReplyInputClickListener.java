/*
 * Shows the soft keyboard for the reply box, hiding the expression panel first so the two never
 * show together.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ReplyInputClickListener implements View.OnClickListener {
	final ReplyActivity activity;
	
	ReplyInputClickListener(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.hideExpression();
		activity.showSoftInput();
	}
}
