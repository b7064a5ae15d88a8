/*
 * Handles the outcome of publishing a post. On success it shows a toast, hides the soft keyboard,
 * clears the draft, records the new post id with DynamicMsgFragment.setMid and closes the page
 * without the save prompt. Every path posts code 4 to dismiss the progress dialog.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.UserSendMBlog.CallBack;
import cn.v6.sixrooms.pojo.MBlogResult;
import cn.v6.sixrooms.ui.fragment.DynamicMsgFragment;

	/**
	 * 发布微博回调
	 */
	final class MBlogSendCallback implements CallBack {
		final SendMBlogActivity activity;
		MBlogSendCallback(SendMBlogActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleResult(MBlogResult result) {
			activity.showToast("发布成功！");
			activity.inputMethodManager.hideSoftInputFromWindow(activity.contentEditText.getWindowToken(), 0);
			activity.clearDraft();
			// Code 4 goes through MBlogMessageHandler, so the dismissal runs on the handler's
			// thread.
			activity.handler.sendEmptyMessage(4);
			DynamicMsgFragment.setMid(result.getId());
			activity.finishWithoutPrompt();
		}

		@Override
		public void error(int errorCode) {
			activity.showErrorToast(errorCode);
			activity.handler.sendEmptyMessage(4);
		}

		@Override
		public void handleErrorInfo(String error, String flag) {
			activity.handler.sendEmptyMessage(4);
			activity.handleSendError(error, flag);
		}
	}
