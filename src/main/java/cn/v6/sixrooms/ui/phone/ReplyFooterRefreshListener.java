/*
 * Handles pull-up on the reply list by advancing ReplyActivity's page index and either requesting
 * that page or, past the last page, banning further pull-up and showing a toast.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView.OnFooterRefreshListener;

final class ReplyFooterRefreshListener implements OnFooterRefreshListener {
	final ReplyActivity activity;

	ReplyFooterRefreshListener(final ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFooterRefresh(final ReplyWeiBoListView view) {
		// The index is advanced before the bound check: with replyTotalPages 3 and index 3 it
		// becomes 4, no request is sent, and the index stays at 4 until a header refresh resets
		// it.
		this.activity.replyPageIndex++;
		this.activity.replyLoadedCount = 1;

		if (this.activity.replyPageIndex > this.activity.replyTotalPages) {
			this.activity.weiboListView.isBanPullUpRefresh(true);
			this.activity.showToast(this.activity.getResources().getString(R.string.to_the_last_page));
		} else {
			this.activity.replyEngine.getReplyMsg(this.activity.weiboMid, String.valueOf(this.activity.replyPageIndex), Provider.readEncpass(PhoneApplication.mContext));
		}
	}
}
