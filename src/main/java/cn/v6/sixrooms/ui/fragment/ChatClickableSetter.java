/*
 * Forwards a public-chat click on a user to the fragment's setChatClickable with the clicked
 * UserInfoBean; the from argument is not used.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;

final class ChatClickableSetter
  implements OnChatOnlickListener
{
  final LiveRoomOfCommonFragment fragment;

  ChatClickableSetter(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void onPublicChatClickable(UserInfoBean userInfoBean, String from)
  {
    this.fragment.setChatClickable(userInfoBean);
  }
}
