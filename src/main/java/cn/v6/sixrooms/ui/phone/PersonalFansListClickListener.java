package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class PersonalFansListClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalFansListClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * A second tap that comes quickly after the first is ignored, so the fans list is not opened
	 * twice.
	 */
	public final void onClick(View view) {
		if (!FastDoubleClickUtil.isFastDoubleClick())
		    PersonalActivity.openFansList(personalActivity);
	}
}
