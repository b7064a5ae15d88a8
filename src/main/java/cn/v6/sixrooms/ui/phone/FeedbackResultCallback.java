/*
 * Receives the feedback submission result for SendFeedbackActivity, and each outcome first
 * dismisses the progress dialog. A success with content "1" opens DialogActivity with the success
 * message before the screen finishes. Errors keep the screen open and pass the code or the error
 * info to the activity's error handling.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.FeedbackEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.LogUtils;

	/**
	 * 反馈结果回调
	 */
	final class FeedbackResultCallback implements CallBack {
		final SendFeedbackActivity activity;
		FeedbackResultCallback(SendFeedbackActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void succeed(String content) {
			LogUtils.i(SendFeedbackActivity.TAG, "content=" + content);
			activity.dismissProgressDialog();
			// Any other success content still finishes the activity, but without the confirmation
			// dialog.
			if ("1".equals(content)) {
				Intent toMsg = new Intent(activity, DialogActivity.class);
	            toMsg.putExtra("msg", activity.getResources().getString(R.string.feedback_success).toString());
	            activity.startActivity(toMsg);
			}
			activity.finish();
		
		}

		@Override
		public void error(int errorCode) {
			activity.dismissProgressDialog();
			activity.showErrorToast(errorCode);
		}

		@Override
		public void handleErrorInfo(String error, String flag) {
			activity.dismissProgressDialog();
			activity.handleErrorResult(error, flag, activity);
		}
	}
