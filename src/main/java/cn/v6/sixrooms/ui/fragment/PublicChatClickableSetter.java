/*
 * Forwards a public-chat click to the fragment's setChatClickable with the clicked user; the from
 * argument is unused, just as in ChatClickableSetter.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;

final class PublicChatClickableSetter
  implements OnChatOnlickListener
{
  final LiveRoomOfCommonFragment fragment;

  PublicChatClickableSetter(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onPublicChatClickable(UserInfoBean userInfoBean, String from)
  {
    this.fragment.setChatClickable(userInfoBean);
  }
}
