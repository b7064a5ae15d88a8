/*
 * Finishes the confirm activity whenever its dialog is dismissed, so the screen closes together
 * with its dialog.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;

final class ConfirmDismissListener implements DialogInterface.OnDismissListener {
	final ConfirmActivity activity;
	
	ConfirmDismissListener(ConfirmActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
