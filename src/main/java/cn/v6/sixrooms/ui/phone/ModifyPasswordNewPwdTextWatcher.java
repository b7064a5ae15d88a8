/*
 * Text watcher that toggles the new-password clear view from the current text length: at least one
 * character shows it, empty text hides it.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;

final class ModifyPasswordNewPwdTextWatcher implements TextWatcher {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordNewPwdTextWatcher(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	/**
	 * The before and after hooks stay empty; all the work happens in onTextChanged.
	 */
	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Raw length with no trim, so a single space still shows the clear view.
		if (s.length() != 0){
		    modifyPasswordActivity.showCleanNewPwdView();
		}
		else{
		    modifyPasswordActivity.hideCleanNewPwdView();
		}
	}	
}
