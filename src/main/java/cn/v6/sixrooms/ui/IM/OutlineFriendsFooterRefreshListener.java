/*
 * Pull-up footer listener that asks the IM socket for the next page of offline friends, 100 per
 * page, until the current page reaches the fragment's page count.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.widgets.phone.IMPullToRefreshWidgetOptimize;

final class OutlineFriendsFooterRefreshListener implements IMPullToRefreshWidgetOptimize.OnFooterRefreshListener {
  final IMFriendFragment fragment;

  OutlineFriendsFooterRefreshListener(final IMFriendFragment paramIMFriendFragment) {
    this.fragment = paramIMFriendFragment;
  }

  public final void onFooterRefresh(IMPullToRefreshWidgetOptimize paramIMPullToRefreshWidgetOptimize) {
    // Example: with page 2 of 3 loaded it requests page 3; once page 3 is current nothing more is
    // sent.
    if (this.fragment.friendsDataManager.getCurrentOutlineFriendsPage() < this.fragment.getOutlinePageCount())
      this.fragment.msgSocket.imGetOutLineList(1 + this.fragment.friendsDataManager.getCurrentOutlineFriendsPage(), 100);
  }
}
