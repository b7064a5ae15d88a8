/*
 * Handles pull-up on the feed list by requesting the next page of dynamic messages, using the
 * stored encpass. Once the page counter passes index, it bans further pull-up instead.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

/**
 * Description:底部刷新监听
 */
final class FooterRefreshListener implements ReplyWeiBoListView.OnFooterRefreshListener {
    private final DynamicMsgFragment fragment;

    FooterRefreshListener(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFooterRefresh(ReplyWeiBoListView listView) {
        LogUtils.i(DynamicMsgFragment.tag, "当前页数:" + fragment.page);
        fragment.page += 1;
        // A footer load sets flag 2; the header refresh sets 1.
        fragment.loadingFlag = 2;
        // The page is incremented before this check. With index 3, a pull from page 3 makes page
        // 4, bans pull-up and shows the no-more toast. Page stays at 4 until a header refresh
        // resets it.
        if (fragment.page > fragment.index) {
            fragment.refreshListView.isBanPullUpRefresh(true);
            fragment.baseActivity.showToast(fragment.getResources().getString(R.string.noMoreSearchResult));
        } else {
            fragment.weiBoEngine.getDynamicMsg(String.valueOf(fragment.page), fragment.msgType,
                    fragment.targetUid, Provider.readEncpass(PhoneApplication.mContext));
        }
    }
}
