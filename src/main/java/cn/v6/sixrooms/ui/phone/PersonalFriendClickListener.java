package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class PersonalFriendClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalFriendClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * This action has no double-click guard, unlike its siblings.
	 */
	public final void onClick(View view) {
		// Every tap reaches sendFriendRequest, so quick repeated taps call it repeatedly.
		PersonalActivity.sendFriendRequest(personalActivity);
	}
}
