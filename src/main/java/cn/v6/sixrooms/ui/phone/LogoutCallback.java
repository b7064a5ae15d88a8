/*
 * Callback given to LogoutEngine for the settings screen. Every method body is empty, so results
 * and errors from a logout request are not acted on here.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.LogoutEngine;

final class LogoutCallback implements LogoutEngine.CallBack
{
    final SettingActivity settingActivity;

    LogoutCallback(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void error(int i)
    {
    }

    public final void handleErrorInfo(String errorCode, String errorMessage)
    {
    }

    public final void result(String flag, String content)
    {
    }
}
