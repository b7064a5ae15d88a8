/*
 * Tracks which finalist is selected on the sing-war final banner and votes for that finalist: item
 * clicks store the index in the fragment's chatUnreadCount field, and a vote reads it back to pick
 * a user from the bean's content list.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ChangzhanFinalUserBean;
import cn.v6.sixrooms.bean.ChangzhanFinalUsersBean;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.SingWarFinalBanner;

final class FinalBannerClickListener
  implements SingWarFinalBanner.SingWarFinalBannerClickListener
{
  final ChangzhanFinalUsersCallback callback;
  final ChangzhanFinalUsersBean usersBean;

  FinalBannerClickListener(ChangzhanFinalUsersCallback paramChangzhanFinalUsersCallback, ChangzhanFinalUsersBean paramChangzhanFinalUsersBean)
  {
    this.callback = paramChangzhanFinalUsersCallback; this.usersBean = paramChangzhanFinalUsersBean;
  }

  @Override
  public final void onUserItemClick(int position)
  {
    this.callback.fragment.chatUnreadCount = position;
  }

  @Override
  public final void onVote()
  {
    // Logged-out users get the login dialog; otherwise the stored index must lie within the
    // content list, or get throws IndexOutOfBoundsException. After clicking item 2, for example,
    // the vote goes to the uid of element 2.
    if (UserInfoUtils.getUserBean() == null)
      this.callback.fragment.activity.showLoginDialog();
    else
      this.callback.fragment.activity.sendChangzhanFinalVote(((ChangzhanFinalUserBean)this.usersBean.getContent().get(this.callback.fragment.chatUnreadCount)).getUid());
  }
}
