package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class PersonalRefreshClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalRefreshClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * Guarded against fast double clicks so the room is not entered twice.
	 */
	public final void onClick(View view) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			personalActivity.enterRoom();
		}
	}
}
