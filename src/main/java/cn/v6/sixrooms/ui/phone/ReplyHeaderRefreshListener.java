/*
 * Handles pull-down on the reply list by resetting ReplyActivity to page 1 and replyLoadedCount to
 * 0, requesting that page with the readEncpass value, and re-enabling pull-up that the footer
 * listener may have banned.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView.OnHeaderRefreshListener;

final class ReplyHeaderRefreshListener implements OnHeaderRefreshListener {
	final ReplyActivity activity;

	ReplyHeaderRefreshListener(final ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onHeaderRefresh(final ReplyWeiBoListView view) {
		this.activity.replyLoadedCount = 0;
		this.activity.replyPageIndex = 1;
		this.activity.replyEngine.getReplyMsg(this.activity.weiboMid, String.valueOf(this.activity.replyPageIndex), Provider.readEncpass(PhoneApplication.mContext));
		this.activity.weiboListView.isBanPullUpRefresh(false);
	}
    
}
