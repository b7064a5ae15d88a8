/*
 * Merges reply-list pages from the reply engine into the reply screen's list and adapter.
 * replyLoadedCount chooses the mode: 0 is a pull-down refresh that replaces the list, and 1 is a
 * pull-up load that appends to it. Every outcome hides the loading layout, and every path except a
 * successful result completes both refresh indicators. Failures of a pull-up step replyPageIndex
 * back by one. resultsumPage stores the total page count.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.engine.MsgReplyEngine;

import java.util.ArrayList;

final class ReplyMsgCallback implements MsgReplyEngine.CallBack {
	final ReplyActivity activity;

	ReplyMsgCallback(ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void result(ArrayList<MsgReplyBean> replyList) {
		activity.hideLoadingLayout();
		// A refresh completes only the header indicator, and a pull-up completes only the footer
		// indicator.
		if (activity.replyLoadedCount == 0) {
			activity.weiboListView.onHeaderRefreshComplete();
			if (replyList != null && replyList.size() > 0 && replyList.get(0) != null && replyList.get(0).getTm() != null
					&& Long.parseLong(replyList.get(0).getTm()) >= activity.lastRefreshTime) {
				activity.replyList.clear();
				activity.replyList.addAll(replyList);
				activity.replyAdapter.notifyDataSetChanged();
			}
		} else if (activity.replyLoadedCount == 1) {
			activity.weiboListView.onFooterRefreshComplete();
			// A pull-up appends the page as it came, without the timestamp check.
			activity.replyList.addAll(replyList);
			activity.replyAdapter.notifyDataSetChanged();
		}
		if (replyList.size() > 0) {
			activity.setEmptyComment(false);
		} else if (activity.replyPageIndex == 1) {
			activity.setEmptyComment(true);
			// When needInitialScroll is set, an empty first page also opens the keyboard to invite
			// a first comment.
			if (activity.needInitialScroll) {
				activity.showSoftInput();
			}
		}
		activity.judgmentDisplayEmptyComment();
		activity.checkCommentCount();
	}

	@Override
	public final void error(int msgId) {
		activity.hideLoadingLayout();
		// Both refresh indicators are finished, whichever kind of load failed.
		activity.showToast(activity.getString(R.string.cannot_get_data));
		activity.weiboListView.onHeaderRefreshComplete();
		activity.weiboListView.onFooterRefreshComplete();
		// A failed pull-up asks for the same page again next time.
		if (activity.replyLoadedCount == 1) {
			activity.replyPageIndex--;
		}
	}

	@Override
	public final void resultNull() {
		activity.hideLoadingLayout();
		activity.weiboListView.onHeaderRefreshComplete();
		activity.weiboListView.onFooterRefreshComplete();
	}

	@Override
	public final void handleErrorInfo(String code, String msgId) {
		activity.hideLoadingLayout();
		activity.handleErrorResult(code, msgId, activity);
		activity.weiboListView.onHeaderRefreshComplete();
		activity.weiboListView.onFooterRefreshComplete();
		// A failed pull-up asks for the same page again next time.
		if (activity.replyLoadedCount == 1) {
			activity.replyPageIndex--;
		}
	}

	@Override
	public final void resultsumPage(String peplyTotalPage) {
		// The total arrives as a string; for example, "5" sets replyTotalPages to 5.
		activity.replyTotalPages = Integer.parseInt(peplyTotalPage);
	}
}
