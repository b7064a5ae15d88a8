/*
 * Submits feedback by calling sendFeedback on click. Clicks that FastDoubleClickUtil reports as
 * rapid repeats are dropped, so a quick double tap does not send twice.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

	/**
	 * 提交
	 */
	final class FeedbackSubmitClickListener implements View.OnClickListener {
		final SendFeedbackActivity activity;
		
		FeedbackSubmitClickListener(SendFeedbackActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			if (!FastDoubleClickUtil.isFastDoubleClick())
				activity.sendFeedback();
		}
	}
