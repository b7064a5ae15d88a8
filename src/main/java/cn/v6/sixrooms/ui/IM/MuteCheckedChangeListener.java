package cn.v6.sixrooms.ui.IM;

import android.widget.CompoundButton;

import cn.v6.sixrooms.provider.IMProvider;

/**
 * Switch listener for muting one friend. The stored setting is keyed by the activity's friendUid,
 * so that field must be set before the switch can change.
 */
final class MuteCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
	final IMFriendSettingActivity activity;

	MuteCheckedChangeListener(final IMFriendSettingActivity paramIMFriendSettingActivity)
	{
		this.activity = paramIMFriendSettingActivity;
	}

	public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		// Saves the mute choice for this friend's uid as soon as the switch changes.
		IMProvider.writeMsgMuteId(activity, this.activity.friendUid, paramBoolean);
	}
}
