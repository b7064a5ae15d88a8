package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.R;

/**
 * "Connected" state: restores the arrow, hides the progress bar and reloads the friend data.
 */
final class RefreshFinishedRunnable implements Runnable {
  final IMFriendFragment fragment;

  RefreshFinishedRunnable(final IMFriendFragment paramIMFriendFragment) {
    this.fragment = paramIMFriendFragment;
  }

  public final void run()
  {
    // Undoes ShowRefreshHeaderRunnable's header state. The refreshing flag set there is not
    // cleared by this runnable.
    fragment.headerText.setText("连接成功");
    fragment.headerText.setTextColor(fragment.homeActivity.getResources().getColor(R.color.black));
    fragment.arrowImage.setVisibility(View.VISIBLE);
    fragment.progressBar.setVisibility(View.GONE);
    fragment.getDatas();
  }
}
