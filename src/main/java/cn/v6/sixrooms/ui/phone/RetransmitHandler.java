package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;

/**
 * what 1 shows the emoji panel detached from the bottom; what 7 reattaches the toggle's click
 * handler.
 */
final class RetransmitHandler extends Handler {
	final RetransmitActivitiy activity;

	RetransmitHandler(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 1:
			// A rule value of 0 clears the rule, so the keyboard layout no longer pins to the
			// bottom.
			this.activity.keyboardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			this.activity.expressionKeyboard.setVisibility(View.VISIBLE);
			this.activity.emojiToggle.setImageResource(R.drawable.button_emoji_keyboard);
			break;
		case 7:
			this.activity.emojiToggle.setOnClickListener(this.activity);
			break;
		}
	}
}
