/*
 * Click handler for a clear button: it calls clearPwdSecond and then hides the second new-password
 * clear view, which the confirm field's focus listener shows.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ModifyPasswordClearSecondClickListener implements
		View.OnClickListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordClearSecondClickListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void onClick(View view) {
	    modifyPasswordActivity.clearPwdSecond();
		modifyPasswordActivity.hideCleanNewSecondPwdView();
	}
}
