package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/**
 * Uses the same fast-tap guard as the fans list and follow listeners before calling a static
 * PersonalActivity helper.
 */
final class PersonalAvatarClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalAvatarClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * Double-click guard keeps a quick second tap from repeating the action.
	 */
	public final void onClick(View view) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
		    PersonalActivity.onAvatarClick(personalActivity);
		}
	}
}
