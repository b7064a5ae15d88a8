/*
 * Opens the sliding menu of the account and security screen whenever the attached view is clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class AccountSecurityClickListener implements View.OnClickListener {
	final AccountAndSecurityActivity activity;
	
	AccountSecurityClickListener(AccountAndSecurityActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick(View v) {
		this.activity.getSlidingMenu().showMenu();
	}
}
