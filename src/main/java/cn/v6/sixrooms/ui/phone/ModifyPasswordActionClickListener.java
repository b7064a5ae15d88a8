package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ModifyPasswordActionClickListener implements
        View.OnClickListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordActionClickListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	/**
	 * Opens the activity's menu; this listener holds no logic of its own.
	 */
	public final void onClick(View v) {
	    ModifyPasswordActivity.openMenu(modifyPasswordActivity);
	}
}
