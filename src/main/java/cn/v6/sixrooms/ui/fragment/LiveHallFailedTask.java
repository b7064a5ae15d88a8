package cn.v6.sixrooms.ui.fragment;

/**
 * Description:在主线程结束刷新并提示加载失败
 */
final class LiveHallFailedTask implements Runnable {
    final LiveHallViewCallback callback;
    final int loadTypeFlag;

    LiveHallFailedTask(LiveHallViewCallback callback, int loadTypeFlag) {
        this.callback = callback;
        this.loadTypeFlag = loadTypeFlag;
    }

    @Override
    public final void run() {
        // The fragment is reached through the callback, so the callback's fragment must be set
        // before this task is posted.
        BaseLiveHallPagerFragment.onLoadFailed(callback.fragment);
    }
}
