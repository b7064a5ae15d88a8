package cn.v6.sixrooms.ui.IM;

import android.view.View;

/**
 * Title tap opens the menu, and SettingsMenuOpenedListener then finishes the screen.
 */
final class SettingsMenuClickListener implements View.OnClickListener
{
	final IMFriendSettingActivity activity;

	SettingsMenuClickListener(final IMFriendSettingActivity paramIMFriendSettingActivity)
	{
		this.activity = paramIMFriendSettingActivity;
	}

	public final void onClick(final View v)
	{
		// Tapping the title opens the sliding menu.
		activity.getSlidingMenu().showMenu();
	}
}
