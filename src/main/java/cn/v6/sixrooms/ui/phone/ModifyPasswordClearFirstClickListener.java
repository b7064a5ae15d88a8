/*
 * Click handler for a clear button: it calls clearPwdFirst and then hides the new-password clear
 * view, the view the new-password watcher shows for non-empty text.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ModifyPasswordClearFirstClickListener implements
		View.OnClickListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordClearFirstClickListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void onClick(View view) {
	    modifyPasswordActivity.clearPwdFirst();
		modifyPasswordActivity.hideCleanNewPwdView();
	}
}
