/*
 * Focus listener for newPwdEdit that shows its clear view only while the field has focus and holds
 * text; any other case hides it.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ModifyPasswordNewPwdFocusListener implements
		View.OnFocusChangeListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordNewPwdFocusListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void onFocusChange(View view, boolean hasFocus) {
		// Because of trim(), a field holding only spaces counts as empty here, unlike the text
		// watcher, which checks raw length.
		if ((hasFocus) && (modifyPasswordActivity.newPwdEdit.getText().toString().trim().length() > 0)) {
		    modifyPasswordActivity.showCleanNewPwdView();
			return;
		}
		modifyPasswordActivity.hideCleanNewPwdView();
	}
}
