/*
 * Handles pull-down refresh on the notice list by resetting the activity's page counter and
 * requesting that page again.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

final class LiveNoticeHeaderRefreshListener implements ReplyWeiBoListView.OnHeaderRefreshListener {
    final LiveNoticeActivity activity;
    
    LiveNoticeHeaderRefreshListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    /*
     * 下拉刷新
     * 
     */
    @Override
    public final void onHeaderRefresh(ReplyWeiBoListView view) {
        // The reset must come first, because the request string is built from activity.page on the
        // next line.
        LiveNoticeActivity.resetPage(activity);
        activity.requestUsers(activity.page + "");
    }
}
