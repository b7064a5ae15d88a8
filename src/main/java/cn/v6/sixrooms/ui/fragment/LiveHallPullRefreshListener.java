package cn.v6.sixrooms.ui.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Description:下拉刷新第一页，上拉加载下一页
 */
final class LiveHallPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final BaseLiveHallPagerFragment fragment;

    LiveHallPullRefreshListener(BaseLiveHallPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refresh();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadMore();
    }
}
