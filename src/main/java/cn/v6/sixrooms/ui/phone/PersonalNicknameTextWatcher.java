/*
 * Text watcher for the nickname that sets the clear and cancel buttons from the text length after
 * each edit.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PersonalNicknameTextWatcher implements TextWatcher {
	final PersonalActivity personalActivity;

	PersonalNicknameTextWatcher(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * The before and after hooks stay empty; all the work happens in onTextChanged.
	 */
	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// cancelInput is hidden in both branches and only closeInput depends on length, so an
		// empty name hides both buttons and any text shows only closeInput.
		if (s.length() == 0) {
		    personalActivity.closeInput.setVisibility(View.GONE);
		    personalActivity.cancelInput.setVisibility(View.GONE);
		} else {
		    personalActivity.closeInput.setVisibility(View.VISIBLE);
		    personalActivity.cancelInput.setVisibility(View.GONE);
		}
	}
}
