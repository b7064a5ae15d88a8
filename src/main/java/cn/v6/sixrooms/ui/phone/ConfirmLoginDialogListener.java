/*
 * Handles the login prompt shown by the confirm screen. Confirming routes to the login screen
 * through its intent action; cancelling does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class ConfirmLoginDialogListener implements DialogListener {
	final ConfirmActivity activity;
	
	ConfirmLoginDialogListener(ConfirmActivity conf) {
		activity = conf;
	}
	
	@Override
	public final void positive(int type) {
		Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
	}
	
	@Override
	public final void negative(int type) {
	}
}
