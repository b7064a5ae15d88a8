/*
 * Sends a changed switch from IMSettingsActivity through IMMsgSocket.imSetOption, for a logged-in
 * user only. The first flag is the switch inverted, the second is IMSettingsManager's stored group
 * value inverted, and the third is always false.
 */
package cn.v6.sixrooms.ui.IM;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.manager.IM.IMSettingsManager;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class SettingsOptionCheckListener implements OnCheckedChangeListener {
    final IMSettingsActivity activity;

    SettingsOptionCheckListener(IMSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (UserInfoUtils.getUserBean() != null) {
            try {
                IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext)).imSetOption(
                        !isChecked, !IMSettingsManager.getInstance().getGroup(), false);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from building the socket or sending prints its trace
                // and shows the logout dialog; the switch keeps the state the user set.
                e.printStackTrace();
                HandleErrorUtils.showLogoutDialog(this.activity);
            }
        }
    }
}
