/*
 * Relays the best-family banner's clicks to the live-room fragment: a vote opens the gift box with
 * empty arguments, and seeing the game opens the given url as an event page tagged "bestfamily".
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.BestFamilyPrimaryBanner.BestFamilyPrimaryBannerClickListener;

final class BestFamilyBannerClickListener
  implements BestFamilyPrimaryBannerClickListener
{
  final LiveRoomOfCommonFragment fragment;

  BestFamilyBannerClickListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onVote()
  {
    this.fragment.showGiftBox("", "");
  }

  @Override
  public final void onSeeGame(String url)
  {
    LiveRoomOfCommonFragment.openEventPage(this.fragment, url, "bestfamily");
  }
}
