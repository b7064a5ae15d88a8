/*
 * Click handler that dials the service hotline from the settings screen. It skips clicks that
 * FastDoubleClickUtil flags as a fast double click, so a rapid repeat tap does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class SettingFourthClickListener implements android.view.View.OnClickListener
{
    final SettingActivity settingActivity;

    SettingFourthClickListener(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void onClick(View view)
    {
        if(!FastDoubleClickUtil.isFastDoubleClick())
            settingActivity.dialServiceHotline();
    }
}
