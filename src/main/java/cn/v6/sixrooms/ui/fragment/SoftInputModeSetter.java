/*
 * Sets the activity window's soft input mode to 18, which is SOFT_INPUT_STATE_HIDDEN (2) combined
 * with SOFT_INPUT_ADJUST_RESIZE (16).
 */
package cn.v6.sixrooms.ui.fragment;

final class SoftInputModeSetter
  implements Runnable
{
  final LiveRoomOfCommonFragment fragment;

  SoftInputModeSetter(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void run()
  {
    this.fragment.activity.getWindow().setSoftInputMode(18);
  }
}
