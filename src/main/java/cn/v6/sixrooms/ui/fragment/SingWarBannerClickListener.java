/*
 * A vote tap on the sing-war banner opens the gift box with empty arguments and then presets it to
 * gift position "379".
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.SingWarBanner;

final class SingWarBannerClickListener
  implements SingWarBanner.SingWarBannerClickListener
{
  final LiveRoomOfCommonFragment fragment;

  SingWarBannerClickListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onVoteClick()
  {
    this.fragment.showGiftBox("", "");
    this.fragment.giftBoxDialog.setGiftPosition("379");
  }
}
