package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class PersonalNicknameFocusChangeListener implements
        View.OnFocusChangeListener {
	final PersonalActivity personalActivity;

	PersonalNicknameFocusChangeListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * Focus shows clear instead of save and sets pendingFlag; losing focus reverses both and makes
	 * the field read-only again.
	 */
	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
		    personalActivity.pendingFlag = true;
		    personalActivity.closeInput.setVisibility(View.VISIBLE);
		    personalActivity.cancelInput.setVisibility(View.GONE);
			return;
		}
		else {
		    personalActivity.pendingFlag = false;
		    personalActivity.closeInput.setVisibility(View.GONE);
		    personalActivity.cancelInput.setVisibility(View.VISIBLE);
		    PersonalActivity.clearNicknameFocus(personalActivity);
		}
	}
}
