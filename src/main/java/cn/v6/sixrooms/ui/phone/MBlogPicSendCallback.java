/*
 * Relays the result of the post image upload to SendMBlogActivity. A returned response is wrapped
 * in a code-5 Message, and MBlogMessageHandler then parses the url and sends the post on the
 * handler's thread. Failures dismiss the progress dialog, then show a toast or pass the error to
 * handleSendError.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Message;

import cn.v6.sixrooms.engine.MBlogSendPicEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.LogUtils;

	/**
	 * 动态图片上传回调
	 */
	final class MBlogPicSendCallback implements CallBack {
		final SendMBlogActivity activity;
		MBlogPicSendCallback(SendMBlogActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void resultInfo(String result) {
			// obj carries the raw response string, which may be empty or not JSON.
			Message message = new Message();
			message.what = 5;
			message.obj = result;
			activity.handler.sendMessage(message);
		}
		
		@Override
		public void error(int errorCode) {
			LogUtils.i(SendMBlogActivity.TAG, "errorCode=" + errorCode);
			LogUtils.i(SendMBlogActivity.TAG, "网络v异常" + errorCode);
			activity.dismissProgress();
			activity.showErrorToast(errorCode);
		}
		
		@Override
		public void handleErrorInfo(String error, String flag) {
			activity.dismissProgress();
			activity.handleSendError(error, flag);
		}
	}
