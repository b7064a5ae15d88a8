/*
 * Focus listener for oldPwdEdit that shows its clear view only while the field is focused and
 * holds text; any other case hides it.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ModifyPasswordOldPwdFocusListener implements
		View.OnFocusChangeListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordOldPwdFocusListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void onFocusChange(View view, boolean hasFocus) {
		// Because of trim(), a field holding only spaces counts as empty here, unlike the
		// old-password text watcher.
		if ((hasFocus) && (modifyPasswordActivity.oldPwdEdit.getText().toString().trim().length() > 0)) {
		    modifyPasswordActivity.showCleanOldPwdView();
			return;
		}
		modifyPasswordActivity.hideCleanOldPwdView();
	}
}
