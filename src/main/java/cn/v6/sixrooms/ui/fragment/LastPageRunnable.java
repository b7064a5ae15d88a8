/*
 * Runnable for a hall list with no further page: it ends the pull-to-refresh animation, shows a
 * last-page toast and notifies the pager fragment through onLastPageReached.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class LastPageRunnable implements Runnable {
    final LiveHallViewCallback callback;

    LastPageRunnable(LiveHallViewCallback liveHallViewCallback) {
        this.callback = liveHallViewCallback;
    }

    @Override
    public final void run() {
        this.callback.fragment.mPullRefreshListView.onRefreshComplete();
        // With only pull-from-start left, pulling up at the bottom no longer asks for more pages.
        this.callback.fragment.mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ToastUtils.showToast("已经到最后一页");
        BaseLiveHallPagerFragment.onLastPageReached(this.callback.fragment);
    }
}
