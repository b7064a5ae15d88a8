package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class PersonalSeventhActionClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalSeventhActionClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void onClick(View view) {
		if (!FastDoubleClickUtil.isFastDoubleClick())
		    PersonalActivity.access$6700(personalActivity);
	}
}
