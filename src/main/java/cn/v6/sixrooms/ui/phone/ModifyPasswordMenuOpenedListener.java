/*
 * Sliding-menu listener that finishes the password screen once the menu has fully opened, so
 * opening the menu acts as leaving.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class ModifyPasswordMenuOpenedListener implements
        OnOpenedListener {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordMenuOpenedListener(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void onOpened() {
	    modifyPasswordActivity.finish();
	}
}
