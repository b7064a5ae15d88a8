package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu;

/**
 * Paired with SettingsMenuClickListener, which opens the menu when the title is tapped.
 */
final class SettingsMenuOpenedListener implements SlidingMenu.OnOpenedListener
{
  final IMFriendSettingActivity activity;

  SettingsMenuOpenedListener(final IMFriendSettingActivity paramIMFriendSettingActivity)
  {
    this.activity = paramIMFriendSettingActivity;
  }

  /**
   * Opening the sliding menu acts as back navigation and finishes this activity.
   */
  public final void onOpened()
  {
    this.activity.finish();
  }
}
