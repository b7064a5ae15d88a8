/*
 * Persists the hardware-codec switch: each check change writes the new boolean to settings under
 * the "hard_codec" key, with the settings activity as the context.
 */
package cn.v6.sixrooms.ui.phone;

import android.widget.CompoundButton;

import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

final class HardCodecCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity settingActivity;

    HardCodecCheckListener(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        SharedPreferencesUtils.saveSettings(settingActivity, "hard_codec", flag);
    }
}
