/*
 * Click handler that makes the nickname field editable, focuses it and opens the soft keyboard for
 * it.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class PersonalNicknameFocusClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalNicknameFocusClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void onClick(View view) {
		// Focusability is set first, because requestFocus has no effect on a view that cannot take
		// focus.
		personalActivity.nickName.setFocusable(true);
		personalActivity.nickName.setFocusableInTouchMode(true);
		personalActivity.nickName.requestFocus();
		PersonalActivity.showSoftInput(personalActivity, personalActivity.nickName);
	}
}
