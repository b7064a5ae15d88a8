/*
 * Answers the login prompt shown on the reply screen: confirming routes to the login intent
 * action, and declining does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class LoginDialogListener implements DialogUtils.DialogListener {
	final ReplyActivity activity;
	
	LoginDialogListener(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void positive(int tag) {
		// No extra data is passed to the login screen.
		Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
	}
	
	@Override
	public final void negative(int tag) {}
}
