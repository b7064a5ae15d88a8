/*
 * Receives the user-visibility status for the settings screen. It stores the string in userStatus
 * and then refreshes the visibility text. Both error callbacks do nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.GetUserVisibleEngine;

final class SettingUserVisibleCallback implements GetUserVisibleEngine.CallBack
{
    final SettingActivity settingActivity;

    SettingUserVisibleCallback(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void error(int i)
    {
    }

    public final void handleErrorInfo(String errorCode, String errorMessage)
    {
    }

    public final void result(String s)
    {
        settingActivity.userStatus = s;
        settingActivity.updateVisibilityText();
    }
}
