/*
 * Clears the reply input and drops the reply target, so the next message is not aimed at anyone.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ReplyClearClickListener implements View.OnClickListener {
	final ReplyActivity activity;
	
	ReplyClearClickListener(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// "0" is the value replySinceId holds when no reply target is chosen.
		activity.replySinceId = "0";
		activity.inputEditText.setText("");
		// The soft keyboard opens only when the expression panel is hidden.
		if (activity.expressionKeyboard.getVisibility() == View.GONE) {
			activity.showSoftInput();
		}
	}
}
