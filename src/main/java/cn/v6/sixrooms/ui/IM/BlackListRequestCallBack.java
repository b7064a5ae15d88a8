/*
 * Takes the black-list page response for IMBlackListActivity and writes straight into that
 * activity's list, adapter, pull-to-refresh view and pageNo. The activity's loadState picks the
 * mode: 0 ends a header refresh and replaces the list, and 1 ends a footer refresh and appends to
 * it. Every callback first hides loadLayout.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.IMFriendManageBean;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.engine.IM.ImUndisposedFriendRequestionsEngine.CallBack;

import java.util.List;

final class BlackListRequestCallBack implements CallBack {
    final IMBlackListActivity activity;

    BlackListRequestCallBack(IMBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void result(IMFriendManageBean imFriendManageBean) {
        this.activity.loadLayout.setVisibility(View.GONE);
        if (imFriendManageBean != null) {
            List<ImMessageRequestBean> list = imFriendManageBean.getRequestList();
            if (list != null) {
                if (this.activity.loadState == 0) {
                    this.activity.refreshListView.onHeaderRefreshComplete();
                    this.activity.blackListBeans.clear();
                } else if (this.activity.loadState == 1) {
                    this.activity.refreshListView.onFooterRefreshComplete();
                }

                // The page is appended after the optional clear, so a header refresh shows only
                // this page while a footer refresh adds it after the earlier ones.
                this.activity.blackListBeans.addAll(imFriendManageBean.getRequestList());
                this.activity.blackListAdapter.setDataChanged(this.activity.blackListBeans);
                // A short page ends paging. Page 3 with 12 items bans pull-up and shows the
                // load-complete toast, but page 1 with 12 items does neither.
                if (list.size() < 20 && this.activity.pageNo != 1) {
                    this.activity.refreshListView.isBanPullUpRefresh(true);
                    this.activity.showToast(this.activity.getResources().getString(R.string.load_complete));
                }
            }
        } else {
            // With no bean at all, loadState is not checked, so both indicators are stopped.
            this.activity.refreshListView.onHeaderRefreshComplete();
            this.activity.refreshListView.onFooterRefreshComplete();
        }
        // The empty view is updated only on success; the error paths do not call it.
        this.activity.updateEmptyView();
    }

    @Override
    public final void handleErrorInfo(String typeId, String content, String raw) {
        this.activity.loadLayout.setVisibility(View.GONE);
        this.activity.refreshListView.onHeaderRefreshComplete();
        this.activity.refreshListView.onFooterRefreshComplete();
        // A failed pull-up asks for the same page again next time.
        if (this.activity.loadState == 1) {
            this.activity.pageNo--;
        }
        // raw is dropped; only typeId and content reach handleIMErrorResult.
        this.activity.handleIMErrorResult(typeId, content, this.activity);
    }

    @Override
    public final void error(int code, String msg) {
        this.activity.loadLayout.setVisibility(View.GONE);
        this.activity.refreshListView.onHeaderRefreshComplete();
        this.activity.refreshListView.onFooterRefreshComplete();
        // A failed pull-up asks for the same page again next time.
        if (this.activity.loadState == 1) {
            this.activity.pageNo--;
        }
        this.activity.showErrorToast(code);
    }
}
