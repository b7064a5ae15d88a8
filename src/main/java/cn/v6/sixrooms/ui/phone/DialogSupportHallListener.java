/*
 * Opens the hall screen whenever the support dialog is dismissed, for any reason. The current
 * activity is not finished.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;
import android.content.Intent;

final class DialogSupportHallListener implements DialogInterface.OnDismissListener {
	final DialogSupportCustomizeActivity activity;
	
	DialogSupportHallListener(DialogSupportCustomizeActivity dscact) {
		this.activity = dscact;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		activity.startActivity(new Intent(activity, HallActivity.class));
	}
}
