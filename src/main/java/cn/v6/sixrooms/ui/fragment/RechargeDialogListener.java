/*
 * Answers a dialog's buttons: the positive button opens the activity's recharge screen and the
 * negative button does nothing; the id argument is ignored in both.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class RechargeDialogListener
  implements DialogListener
{
  final LiveRoomOfCommonFragment fragment;

  RechargeDialogListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void positive(int id)
  {
    this.fragment.activity.toRechargeActivity();
  }

  @Override
  public final void negative(int id)
  {
  }
}
