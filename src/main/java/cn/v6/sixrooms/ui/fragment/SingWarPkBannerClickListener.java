/*
 * A see-game tap on the sing-war PK banner opens a fixed Changzhan page through the fragment's
 * openEventPage, tagged "singwar".
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.SingWarPkBanner;

final class SingWarPkBannerClickListener
  implements SingWarPkBanner.SingWarPkBannerClickListener
{
  final LiveRoomOfCommonFragment fragment;

  SingWarPkBannerClickListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onSeeGame()
  {
    LiveRoomOfCommonFragment.openEventPage(this.fragment, "http://live.example/changzhan/", "singwar");
  }
}
