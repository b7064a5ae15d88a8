/*
 * Click listener on the settings status text that opens a remove-user confirm dialog built from
 * string resources. Confirming passes control to RemoveFriendDialogListener, which reads the user
 * bean held here to choose between unfollowing and removing the friend.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class UnfollowClickListener implements View.OnClickListener
{
  final UserInfoCallback parent;
  final UserBean bean;

  UnfollowClickListener(final UserInfoCallback paramUserInfoCallback, final UserBean paramUserBean)
  {
    this.parent = paramUserInfoCallback;
    this.bean = paramUserBean;
  }

  public final void onClick(View paramView)
  {
    // Dialog id 0 is handed back to the listener's positive and negative calls, which ignore it.
    new DialogUtils(this.parent.activity).createConfirmDialog(0, this.parent.activity.getString(R.string.remove_user_tip), this.parent.activity.getString(R.string.remove), this.parent.activity.getString(R.string.cancel), this.parent.activity.getString(R.string.confirm), new RemoveFriendDialogListener( this)).show();
  }
}
