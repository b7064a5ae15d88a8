/*
 * Confirm-dialog listener behind the settings screen's remove button. On confirm it reads the
 * isfriend flag of the user bean held by the click listener. "0" means a follow only, so the
 * follow is cancelled through the callback's engine; any other value removes the friend over a new
 * IM socket. Both paths need a logged-in user.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class RemoveFriendDialogListener implements DialogUtils.DialogListener
{
  final UnfollowClickListener parent;

  RemoveFriendDialogListener( final UnfollowClickListener paramUnfollowClickListener)
  {
    this.parent = paramUnfollowClickListener;
  }

  public final void negative(int paramInt)
  {
  }

  public final void positive(int paramInt)
  {
    if ("0".equals(this.parent.bean.getIsfriend())) {
       // This branch makes the same null check on getUserBean() as the else branch.
       if (UserInfoUtils.getUserBean() != null) {
         this.parent.parent.engine.cancelFollow( this.parent.parent.uid, UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
       }
    } 
    else if (UserInfoUtils.getUserBean() != null) {
    	try {
    			// If creating the socket throws IllegalArgumentException, the trace is printed and
    			// a logout dialog is shown on the settings activity, and no removal is sent.
    			IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext)).imRemoveFriend( this.parent.parent.uid);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(this.parent.parent.activity);
			}
    }
  }
}
