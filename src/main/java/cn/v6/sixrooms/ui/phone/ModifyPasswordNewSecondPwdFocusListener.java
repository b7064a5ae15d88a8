/*
 * Focus listener for confirmPwdEdit that shows the second new-password clear view only while the
 * field is focused and holds text; any other case hides it.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ModifyPasswordNewSecondPwdFocusListener implements
		View.OnFocusChangeListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordNewSecondPwdFocusListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void onFocusChange(View view, boolean hasFocus) {
		// Because of trim(), whitespace-only input counts as empty, so losing focus or typing only
		// spaces both hide the view.
		if ((hasFocus) && (modifyPasswordActivity.confirmPwdEdit.getText().toString().trim().length() > 0)) {
		    modifyPasswordActivity.showCleanNewSecondPwdView();
			return;
		}
		modifyPasswordActivity.hideCleanNewSecondPwdView();
	}
}
