/*
 * Click listener that finishes the fragment's host activity and swaps the default exit animation
 * for a fade over a held view.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.R;

final class CloseActivityClickListener implements View.OnClickListener
{
  final IMFriendFragment fragment;

  CloseActivityClickListener(final IMFriendFragment paramIMFriendFragment)
  {
    this.fragment = paramIMFriendFragment;
  }

  public final void onClick(final View v)
  {
    fragment.homeActivity.finish();
    // overridePendingTransition has to come right after finish() to affect this exit.
    fragment.homeActivity.overridePendingTransition(R.anim.fade, R.anim.hold);
  }
}
