/*
 * Relays the spectator page's events to the fragment: a new spectator count string goes to
 * setSpectatorNum, and a request to show the public menu for a user goes to setChatClickable.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.widgets.phone.SpectatorPage.CallBack;

final class SpectatorPageCallback
  implements CallBack
{
  final LiveRoomOfCommonFragment fragment;

  SpectatorPageCallback(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onSetSpectatorNum(String spectatorNums)
  {
    this.fragment.setSpectatorNum(spectatorNums);
  }

  @Override
  public final void onShowPublicMenu(UserInfoBean user)
  {
    this.fragment.setChatClickable(user);
  }
}
