/*
 * Loads the next page of the blacklist when the list is pulled up at its footer. It advances the
 * activity's page number, sets loadState to 1, and asks the request engine for 20 entries of that
 * page with the current user's id and stored encpass.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

final class BlackListFooterRefreshListener implements ReplyWeiBoListView.OnFooterRefreshListener {
    final IMBlackListActivity activity;

    BlackListFooterRefreshListener(IMBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFooterRefresh(ReplyWeiBoListView view) {
        // pageNo is raised before the request; BlackListRequestCallBack lowers it again if it fails.
        activity.pageNo++;
        // The header refresh sets 0 here, so loadState tells the two kinds of load apart.
        activity.loadState = 1;
        activity.requestEngine.getBlackListInfo(
                UserInfoUtils.getUserBean().getId(),
                Provider.readEncpass(PhoneApplication.mContext),
                20, activity.pageNo);
    }
}
