/*
 * Receives the user-info lookup for the friend settings screen. Every outcome hides the loading
 * layout. On success the status text shows a follow tip when isfriend is "0" and a delete-friend
 * label otherwise. Its click listener is then replaced with one holding this bean, so a later
 * remove acts on the latest lookup. The engine and uid kept here are the ones the remove dialog
 * uses.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.CancelFollowEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;

final class UserInfoCallback  implements UserInfoEngine.CallBack
{
  final IMFriendSettingActivity activity;
  final CancelFollowEngine engine;
  final String uid;

  UserInfoCallback(final IMFriendSettingActivity paramIMFriendSettingActivity, final CancelFollowEngine paramCancelFollowEngine, final String paramString)
  {
    this.activity = paramIMFriendSettingActivity;
    this.engine = paramCancelFollowEngine;
    this.uid = paramString;
  }

  public final void handleInfo(UserBean paramUserBean)
  {
    // 8 is View.GONE.
    this.activity.loadingLayout.setVisibility(8);
    if ("0".equals(paramUserBean.getIsfriend()))
    {
      this.activity.statusText.setText(this.activity.getString(R.string.follow_tip));
    }
    else
    {
      this.activity.statusText.setText(this.activity.getString(R.string.im_delete_friend));
    }
    // Setting the listener only after a successful lookup means the status text has no removal
    // action until user info arrives.
    this.activity.statusText.setOnClickListener(new UnfollowClickListener( this, paramUserBean));
  }

  public final void error(int paramInt)
  {
    this.activity.loadingLayout.setVisibility(8);
    this.activity.showErrorToast(paramInt);
  }

  public final void handleErrorInfo(String paramString1, String paramString2)
  {
    this.activity.loadingLayout.setVisibility(8);
    this.activity.handleErrorResult(paramString1, paramString2, this.activity);
  }
}
