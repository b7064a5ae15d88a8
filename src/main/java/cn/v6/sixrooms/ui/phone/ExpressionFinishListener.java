/*
 * Handles the expression keyboard's finish button in RetransmitActivitiy by hiding the panel and
 * restoring the input layout and toggle.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard.OnFinishButtonClickListener;

final class ExpressionFinishListener implements OnFinishButtonClickListener {
	final RetransmitActivitiy activity;

	ExpressionFinishListener(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinishButtonClicked(final View v) {
		this.activity.expressionKeyboard.setVisibility(View.GONE);
		// A rule value of 1 pins the keyboard layout to the parent bottom again, undoing the 0
		// that RetransmitHandler sets when the panel opens.
		this.activity.keyboardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
		this.activity.emojiToggle.setImageResource(R.drawable.button_keyboard);
		// Routes toggle clicks back to the activity's own onClick.
		this.activity.emojiToggle.setOnClickListener(this.activity);
	}
}
