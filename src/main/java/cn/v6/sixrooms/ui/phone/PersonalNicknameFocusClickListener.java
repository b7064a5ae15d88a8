package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class PersonalNicknameFocusClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalNicknameFocusClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * The field is made focusable first; requestFocus fails on a view that cannot take focus.
	 */
	public final void onClick(View view) {
		personalActivity.nameEdit.setFocusable(true);
		personalActivity.nameEdit.setFocusableInTouchMode(true);
		personalActivity.nameEdit.requestFocus();
		PersonalActivity.access$4500(personalActivity, personalActivity.nameEdit);
	}
}
