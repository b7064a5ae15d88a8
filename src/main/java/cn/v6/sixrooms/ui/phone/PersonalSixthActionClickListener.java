package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class PersonalSixthActionClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalSixthActionClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void onClick(View view) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
		    PersonalActivity.access$6600(personalActivity);
		}
	}
}
