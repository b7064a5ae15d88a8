/*
 * Submit button handler: when checkInput accepts the fields, it shows the loading screen, hides
 * the soft keyboard and submits the password; rejected input does nothing here.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ModifyPasswordSubmitClickListener implements
        View.OnClickListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordSubmitClickListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void onClick(View v) {
	    if (ModifyPasswordActivity.checkInput(modifyPasswordActivity)) {
            // The loading screen goes up before the request; the password callback adapter hides
            // it again on either failure path.
            modifyPasswordActivity.showLoadingScreen();
            ModifyPasswordActivity.hideSoftInput(modifyPasswordActivity);
            ModifyPasswordActivity.submitPassword(modifyPasswordActivity);
        }
	}
}
