/*
 * Sends IMSettingsActivity's hidden switch through IMMsgSocket.imSetHidden with the checked state
 * inverted, only when a user is logged in. The socket instance comes from the user's id and the
 * value Provider.readEncpass returns.
 */
package cn.v6.sixrooms.ui.IM;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class SettingsHiddenCheckListener implements OnCheckedChangeListener {
    final IMSettingsActivity activity;

    SettingsHiddenCheckListener(IMSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (UserInfoUtils.getUserBean() != null) {
            try {
                IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext)).imSetHidden(
                        !isChecked);
            } catch (IllegalArgumentException e) {
                // On IllegalArgumentException the trace is printed and the logout dialog is shown.
                e.printStackTrace();
                HandleErrorUtils.showLogoutDialog(this.activity);
            }
        }
    }
}
