package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/**
 * Ignores a tap that comes too soon after the previous one, so the follow list opens once.
 */
final class PersonalFollowListClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalFollowListClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void onClick(View view) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
		    PersonalActivity.openFollowList(personalActivity);
		}
	}
}
