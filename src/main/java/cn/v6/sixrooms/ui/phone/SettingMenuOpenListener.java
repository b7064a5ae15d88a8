/*
 * Finishes the settings activity as soon as its sliding menu reports that it has opened.
 */
package cn.v6.sixrooms.ui.phone;

final class SettingMenuOpenListener implements com.slidingmenu.lib.SlidingMenu.OnOpenedListener
{
    final SettingActivity settingActivity;

    SettingMenuOpenListener(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void onOpened()
    {
        settingActivity.finish();
    }
}
