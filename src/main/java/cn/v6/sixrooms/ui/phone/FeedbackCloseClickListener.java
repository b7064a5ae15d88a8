/*
 * Closes the feedback screen by finishing SendFeedbackActivity when the bound view is clicked,
 * without any confirmation or saving step.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

	/**
	 * 关闭界面
	 */
	final class FeedbackCloseClickListener implements View.OnClickListener {
		final SendFeedbackActivity activity;
		
		FeedbackCloseClickListener(SendFeedbackActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}
