/*
 * Click handler that empties the nickname field by setting its text to an empty string.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class PersonalClearNicknameClickListener implements
        View.OnClickListener {
	final PersonalActivity personalActivity;

	PersonalClearNicknameClickListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void onClick(View v) {
		personalActivity.nickName.setText("");
	}
}
