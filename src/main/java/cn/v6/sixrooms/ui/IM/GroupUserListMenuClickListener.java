package cn.v6.sixrooms.ui.IM;

import android.view.View;

/**
 * Holds a strong reference to its activity while the title bar keeps this listener.
 */
final class GroupUserListMenuClickListener implements View.OnClickListener
{
  final IMGroupUserListActivity activity;

  GroupUserListMenuClickListener(final IMGroupUserListActivity paramIMGroupUserListActivity)
  {
    this.activity = paramIMGroupUserListActivity;
  }

  /**
   * The title bar opens the sliding menu.
   */
  public final void onClick(View paramView)
  {
    this.activity.getSlidingMenu().showMenu();
  }
}
