/*
 * Routes to login from the support dialog, but only when the dialog type is 1100. Other types, and
 * cancelling, do nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class DialogSupportLoginListener implements DialogListener {
	final DialogSupportCustomizeActivity activity;
	
	DialogSupportLoginListener(DialogSupportCustomizeActivity support) {
		activity = support;
	}
	
	@Override
	public final void positive(int type) {
		if(type == 1100){
			Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
			// The support activity finishes right after login is started, so it does not stay
			// beneath the login screen.
			activity.finish();
		}
	}
	
	@Override
	public final void negative(int type) {
	}
}
