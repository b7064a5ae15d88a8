/*
 * Click handler that starts the app-update check on the settings screen. It ignores clicks that
 * FastDoubleClickUtil flags as a fast double click, so a rapid repeat does not start a second
 * check.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class SettingItemClickListener implements android.view.View.OnClickListener
{
    final SettingActivity settingActivity;

    SettingItemClickListener(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void onClick(View view)
    {
        if(!FastDoubleClickUtil.isFastDoubleClick())
            this.settingActivity.checkAppUpdate();
    }
}
