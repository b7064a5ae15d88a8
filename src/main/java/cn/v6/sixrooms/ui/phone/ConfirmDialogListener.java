package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * The positive button routes to login by its intent action; the negative button does nothing.
 */
final class ConfirmDialogListener implements DialogListener {
	final RetransmitActivitiy activity;

	/**
	 * Keeps the activity because it serves as the context for the login route.
	 */
	ConfirmDialogListener(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void positive(final int dialogId) {
		// The login screen is named by its intent action string rather than a class reference.
		Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
	}

	@Override
	public final void negative(final int dialogId) {
	}
}
