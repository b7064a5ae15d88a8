/*
 * Pull-to-refresh listener that asks the attention fragment to request live info again. Ending the
 * refresh is left to onRefreshComplete, which LiveInfoCallback calls on success, failure and error
 * results.
 */
package cn.v6.sixrooms.ui.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final MyAttentionFragment fragment;

    PullRefreshListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.requestLiveInfo();
    }
}
