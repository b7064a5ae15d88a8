/*
 * Puts the hall fragment's pull-to-refresh list into its refreshing state, reaching the fragment
 * through the LiveHallViewCallback it was given.
 */
package cn.v6.sixrooms.ui.fragment;

final class PullRefreshRunner
  implements Runnable
{
  final LiveHallViewCallback callback;

  PullRefreshRunner(LiveHallViewCallback paramLiveHallViewCallback)
  {
    this.callback = paramLiveHallViewCallback;
  }

  @Override
  public final void run()
  {
    this.callback.fragment.mPullRefreshListView.setRefreshing();
  }
}
