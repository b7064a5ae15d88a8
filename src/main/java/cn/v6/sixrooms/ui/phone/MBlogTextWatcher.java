/*
 * Keeps the send button in step with the post text by calling updateSendButtonState on each text
 * change, which sets the button state. The before and after hooks are left empty.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;

	/**
	 * 微博输入监听
	 */
	final class MBlogTextWatcher implements TextWatcher {
		final SendMBlogActivity activity;
		MBlogTextWatcher(SendMBlogActivity activity) {
			this.activity = activity;
		}

		@Override
		public void afterTextChanged(Editable s) {
	    	
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
	    	
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// This also runs for smileys appended and characters deleted through the expression
			// keyboard.
			activity.updateSendButtonState();
		}
	}
