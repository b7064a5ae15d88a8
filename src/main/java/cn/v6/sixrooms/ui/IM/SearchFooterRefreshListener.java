/*
 * Handles pull-up in IMSearchFragment's result list by loading the next page and then ending the
 * footer refresh right away.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.widgets.phone.PullToRefreshWidgetOptimize;
import cn.v6.sixrooms.widgets.phone.PullToRefreshWidgetOptimize.OnFooterRefreshListener;

final class SearchFooterRefreshListener implements OnFooterRefreshListener {
    final IMSearchFragment fragment;

    SearchFooterRefreshListener(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFooterRefresh(PullToRefreshWidgetOptimize view) {
        // When loadedCount equals userList.size, for example 20 of 20, every result is already
        // shown, so pull-up is banned. loadNextPage is still called after that.
        if (fragment.loadedCount == fragment.userList.size()) {
            ((BaseFragmentActivity) fragment.getActivity()).showToast("已到底部");
            fragment.refreshWidget.banPullUpRefresh(true);
        }
        fragment.loadNextPage();
        fragment.refreshWidget.onFooterRefreshComplete();
    }
}
