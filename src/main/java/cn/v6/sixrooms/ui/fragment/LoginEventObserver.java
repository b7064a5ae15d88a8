/*
 * Keeps the left hall menu in step with account events. Login and some user-info changes refresh
 * the menu as logged in, logout resets it, and a rename updates the shown name.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;

import cn.v6.sixrooms.event.ChangeUserInfoEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class LoginEventObserver implements EventObserver {
    LoginEventObserver(HallMenuFragmentLeft fragment) {
        menuFragment = fragment;
    }
    
    @Override
    public final void onEventChange(Object eventObject, String action) {
        // A login event falls through to the shared login steps at the end.
        if (eventObject instanceof LoginEvent)
            LogUtils.i(HallMenuFragmentLeft.TAG, "InnerReceiver -----------注册或成功广播");
        else {
            if (eventObject instanceof LogoutEvent) {
                // Logout informs the listener, resets the menu and returns early.
                LogUtils.i(HallMenuFragmentLeft.TAG, "InnerReceiver -----------注销广播");
                menuFragment.loginOutListener.onLoginOut();
                HallMenuFragmentLeft.resetLogoutInfo(menuFragment);
                return;
            }
            if (!(eventObject instanceof ChangeUserInfoEvent))
                return;
            
            switch (action) {
                // Action "1" leaves the switch and reaches the same login steps as a login event.
                case "1":
                    break;

                case "2":
                    ChangeUserInfoEvent changeUserInfoEvent = (ChangeUserInfoEvent) eventObject;
                    // Only a non-empty new alias replaces the shown name.
                    if (changeUserInfoEvent != null && !TextUtils.isEmpty(changeUserInfoEvent.getNewAlias()))
                        menuFragment.nameText.setText(changeUserInfoEvent.getNewAlias());
                    return;

                // Any other action changes nothing.
                default:
                    return;
            }
        }
        menuFragment.loginOutListener.onLoginSucess();
        HallMenuFragmentLeft.updateLoginInfo(menuFragment);
    }

    final HallMenuFragmentLeft menuFragment;
}
