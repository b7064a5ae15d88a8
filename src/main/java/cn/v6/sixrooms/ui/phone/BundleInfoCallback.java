/*
 * Receives the result of the phone-binding lookup, copies it into the settings screen's fields,
 * then asks the screen to redraw its binding state.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.engine.BundleInfoEngine;

final class BundleInfoCallback implements BundleInfoEngine.CallBack
{
    final SettingActivity settingActivity;

    BundleInfoCallback(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void bundleInfo(String bundleFlag, String phone, String passwordFlag)
    {
        settingActivity.needPassword = passwordFlag;
        // needPassword is stored for every flag. A flag other than "0" or "1" leaves isPhoneBound
        // and phoneNumber unchanged, but the redraw still runs.
        if("0".equals(bundleFlag))
            settingActivity.isPhoneBound = false;
        else
        if("1".equals(bundleFlag))
        {
            settingActivity.isPhoneBound = true;
            settingActivity.phoneNumber = phone;
        }
        settingActivity.showPhoneBindState();
    }

    public final void error(int i)
    {
    }

    public final void handleErrorInfo(String errorCode, String errorMessage)
    {
    }
}
