/*
 * Back button handler that finishes PersonalActivity unless FastDoubleClickUtil reports a fast
 * double click, so a quick second tap is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class PersonalBackClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalBackClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void onClick(View view) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			personalActivity.finish();
		}
	}
}
