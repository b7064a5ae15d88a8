/*
 * Layout listener that, when RetransmitActivitiy's root layout is more than 100 px shorter than
 * the window root, closes the expression panel if it is visible.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;

final class RetransmitKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final RetransmitActivitiy activity;

	RetransmitKeyboardListener(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout() {
		final int heightDiff = this.activity.rootLayout.getRootView().getHeight() - this.activity.rootLayout.getHeight();
		if (heightDiff > 100) {
			if (this.activity.expressionKeyboard.getVisibility() == View.VISIBLE) {

				// Pinning to the parent bottom with rule value 1, hiding the panel and resetting
				// the toggle icon match what ExpressionFinishListener does.
				this.activity.keyboardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
				this.activity.expressionKeyboard.setVisibility(View.GONE);
				this.activity.emojiToggle.setImageResource(R.drawable.button_keyboard);
			}
		}
	}
}
