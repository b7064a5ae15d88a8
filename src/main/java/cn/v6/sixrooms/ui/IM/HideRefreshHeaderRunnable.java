package cn.v6.sixrooms.ui.IM;

/**
 * Clears the refreshing flag before sending message 5, so the handler sees the refresh as over.
 */
final class HideRefreshHeaderRunnable implements Runnable {
  /**
   * Holds the fragment strongly until the runnable runs or is removed.
   */
  final IMFriendFragment fragment;

  HideRefreshHeaderRunnable(final IMFriendFragment paramIMFriendFragment) {
    this.fragment = paramIMFriendFragment;
  }

  public final void run()
  {
    fragment.refreshing = false;
    fragment.handler.sendEmptyMessage(5);
  }
}
