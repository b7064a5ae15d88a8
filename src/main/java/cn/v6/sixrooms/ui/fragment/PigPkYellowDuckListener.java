/*
 * Connects the pig-versus-yellow-duck game view to the fragment: each side's action opens the gift
 * box preset to a fixed gift position, and game over tears the view down.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.PigPkYellowDuckView;
import cn.v6.sixrooms.widgets.phone.PigPkYellowDuckView.PigPkYellowDuckViewListener;

final class PigPkYellowDuckListener
  implements PigPkYellowDuckViewListener
{
  final LiveRoomOfCommonFragment fragment;

  PigPkYellowDuckListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onUserName(String username)
  {
  }

  @Override
  public final void onYellowduck()
  {
    // setGiftPosition runs right after showGiftBox and relies on giftBoxDialog being non-null by
    // then.
    this.fragment.showGiftBox("", "");
    this.fragment.giftBoxDialog.setGiftPosition("465");
  }

  @Override
  public final void onPig()
  {
    this.fragment.showGiftBox("", "");
    this.fragment.giftBoxDialog.setGiftPosition("88");
  }

  @Override
  public final void onGameOver()
  {
    // Only a present, visible (0 is View.VISIBLE) view is torn down; clearing the field at the end
    // makes repeated game-over calls return here.
    if ((this.fragment.pigPkDuckView == null) || (this.fragment.pigPkDuckView.getVisibility() != 0)) {
      return;
    }
    this.fragment.pigPkDuckView.getTimer().cancel();
    // mIfGameTimeIsZero is static, so this reset applies to the class, not only this view.
    PigPkYellowDuckView.mIfGameTimeIsZero = false;
    this.fragment.bannerContainer.removeView(this.fragment.pigPkDuckView);
    this.fragment.pigPkDuckView = null;
  }
}
