package cn.v6.sixrooms.ui.IM;

import android.view.View;

final class FriendSettingTitleListener implements View.OnClickListener
{
	final IMFriendSettingActivity activity;

	FriendSettingTitleListener(final IMFriendSettingActivity paramIMFriendSettingActivity)
	{
		this.activity = paramIMFriendSettingActivity;
	}

	public final void onClick(final View v)
	{
		// Tapping the title opens the sliding menu.
		activity.getSlidingMenu().showMenu();
	}
}
