/*
 * Stores the notice switch: each check change passes the new state to Provider.writeNotice with
 * the settings activity as the context, and nothing else reacts here.
 */
package cn.v6.sixrooms.ui.phone;

import android.widget.CompoundButton;

import cn.v6.sixrooms.v6library.provider.Provider;

final class NoticeCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity settingActivity;

    NoticeCheckListener(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        Provider.writeNotice(settingActivity, flag);
    }
}
