/*
 * Receives the outcome of posting a reply: success records the newest reply time, prepends the
 * replies, clears the empty-comment state, refreshes the list and sets result code 0x3F5; both
 * failure paths report the error and dismiss progress.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.engine.MsgReplyAddEngine.CallBack;

import java.util.ArrayList;

final class ReplyMsgAddCallback implements CallBack {
	final ReplyActivity activity;

	ReplyMsgAddCallback(final ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void result(final ArrayList<MsgReplyBean> replyList) {
		// Reads tm from the first element and parses it as a long, so the list must be non-empty
		// and tm numeric or this throws.
		this.activity.lastRefreshTime = Long.parseLong((replyList.get(0)).getTm());
		this.activity.dismissProgressDialog();
		this.activity.replyList.addAll(0, replyList);
		if (this.activity.isEmptyComment()) {
			this.activity.setEmptyComment(false);
		}
		this.activity.uiHandler.postDelayed(new CheckCommentCountTask(this), 200);
		this.activity.replyAdapter.notifyDataSetChanged();
		this.activity.setResult(0x3F5);
	}

	@Override
	public final void error(final int failedResId) {
		this.activity.showErrorToast(failedResId);
		this.activity.dismissProgressDialog();
	}

	@Override
	public final void handleErrorInfo(final String code, final String msg) {
		this.activity.handleErrorResult(code, msg, this.activity);
		this.activity.dismissProgressDialog();
	}
}
