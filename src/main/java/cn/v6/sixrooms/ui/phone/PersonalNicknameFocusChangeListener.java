package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class PersonalNicknameFocusChangeListener implements
        View.OnFocusChangeListener {
	final PersonalActivity personalActivity;

	PersonalNicknameFocusChangeListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * Focus shows clear instead of save and sets pendingFlag; losing focus reverses both and runs
	 * the accessor.
	 */
	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
		    personalActivity.pendingFlag = true;
		    personalActivity.nameClearIcon.setVisibility(View.VISIBLE);
		    personalActivity.nameSaveIcon.setVisibility(View.GONE);
			return;
		}
		else {
		    personalActivity.pendingFlag = false;
		    personalActivity.nameClearIcon.setVisibility(View.GONE);
		    personalActivity.nameSaveIcon.setVisibility(View.VISIBLE);
		    PersonalActivity.access$5000(personalActivity);
		}
	}
}
