package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

/**
 * Pull-up loads the next page.
 */
final class LiveNoticeFooterRefreshListener implements ReplyWeiBoListView.OnFooterRefreshListener {
    final LiveNoticeActivity activity;
    
    LiveNoticeFooterRefreshListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFooterRefresh(ReplyWeiBoListView view) {
        // The page grows before the request; LiveNoticeListCallBack rolls it back if the request fails.
        activity.page++;
        activity.requestUsers(activity.page + "");
    }
}
