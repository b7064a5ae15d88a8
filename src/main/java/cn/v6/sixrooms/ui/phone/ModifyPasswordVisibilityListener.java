/*
 * Listener for the password toggle widget: its clean button clears the old password and hides its
 * own clean tag, and its show or hide switch changes the input type.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

final class ModifyPasswordVisibilityListener implements
		HideOrDisplayThePasswordView.OnHideOrDisplayListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordVisibilityListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void clickCleanButton() {
	    modifyPasswordActivity.clearOldPassword();
		modifyPasswordActivity.passwordToggle.hideCleanTag();
	}

	public final void isShowPassword(boolean isShow) {
	    modifyPasswordActivity.setPasswordType(isShow);
	    // Focus moves to oldPwdEdit and both new-password clear views are hidden, so only the old
	    // field's controls remain visible after a toggle.
	    modifyPasswordActivity.oldPwdEdit.requestFocus();
		modifyPasswordActivity.hideCleanNewPwdView();
		modifyPasswordActivity.hideCleanNewSecondPwdView();
	}
}
