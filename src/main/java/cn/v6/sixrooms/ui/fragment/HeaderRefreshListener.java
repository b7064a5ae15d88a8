/*
 * Handles pull-down on the feed list by reloading page one. The exception is a logged-out user on
 * message type 0: the refresh ends at once, the list is cleared and the empty view is shown.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

/**
 * Description:头部刷新监听
 */
final class HeaderRefreshListener implements ReplyWeiBoListView.OnHeaderRefreshListener {
    private final DynamicMsgFragment fragment;

    HeaderRefreshListener(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderRefresh(ReplyWeiBoListView listView) {
        if (fragment.msgType == 0
                && UserInfoUtils.getUserBean() == null) {
            fragment.refreshListView.onHeaderRefreshComplete();
            fragment.msgList.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Flag 1 and page 1 restart paging from the top. Re-enabling pull-up undoes the ban
            // the footer listener sets after the last page.
            fragment.loadingFlag = 1;
            fragment.weiBoEngine.getDynamicMsg("1", fragment.msgType,
                    fragment.targetUid, Provider.readEncpass(PhoneApplication.mContext));
            fragment.page = 1;
            fragment.refreshListView.isBanPullUpRefresh(false);
        }
    }
}
