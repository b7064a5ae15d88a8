/*
 * Reloads the blacklist from its first page when the list is pulled down at its header. It sets
 * loadState to 0, resets pageNo to 1, requests 20 entries with the current user's id and encpass,
 * and allows pull-up loading again.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

final class BlackListHeaderRefreshListener implements ReplyWeiBoListView.OnHeaderRefreshListener {
    final IMBlackListActivity activity;

    BlackListHeaderRefreshListener(IMBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHeaderRefresh(ReplyWeiBoListView view) {
        activity.loadState = 0;
        // The reload starts again from page 1, before the request reads activity.pageNo.
        activity.pageNo = 1;
        activity.requestEngine.getBlackListInfo(
                UserInfoUtils.getUserBean().getId(),
                Provider.readEncpass(PhoneApplication.mContext),
                20, activity.pageNo);
        // Passing false lifts the ban on pull-up refresh, so pages after page 1 can be loaded
        // again once the list has been reloaded.
        activity.refreshListView.isBanPullUpRefresh(false);
    }
}
