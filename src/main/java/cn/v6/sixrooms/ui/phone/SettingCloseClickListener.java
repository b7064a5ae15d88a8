/*
 * Click handler that closes the settings screen. It ignores clicks that FastDoubleClickUtil
 * reports as a fast double click, so a quick second tap does not repeat the call.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class SettingCloseClickListener implements android.view.View.OnClickListener
{
    final SettingActivity settingActivity;

    SettingCloseClickListener(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void onClick(View view)
    {
        if(!FastDoubleClickUtil.isFastDoubleClick())
            settingActivity.closeSetting();
    }
}
