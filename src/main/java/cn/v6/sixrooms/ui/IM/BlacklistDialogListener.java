/*
 * Confirm-dialog listener that adds the friend shown in the owning settings activity to the
 * blacklist when the positive button is pressed; the negative button does nothing.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class BlacklistDialogListener implements DialogUtils.DialogListener
{
  final IMFriendSettingActivity activity;

  BlacklistDialogListener(final IMFriendSettingActivity paramIMFriendSettingActivity)
  {
    this.activity = paramIMFriendSettingActivity;
  }

  public final void negative(int paramInt)
  {
  }

  public final void positive(int paramInt)
  {
    if (UserInfoUtils.getUserBean() != null)
    {
    	try {
			// The socket is built from the logged-in user's id and stored encpass. If building it
			// throws IllegalArgumentException, the trace is printed and a logout dialog is shown
			// instead of sending the request.
			IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext)).imBlackListAdd(this.activity.friendUid);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			HandleErrorUtils.showLogoutDialog(this.activity);
		}
    }
  }
}
