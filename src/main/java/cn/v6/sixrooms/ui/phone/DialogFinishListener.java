/*
 * Closes the dialog activity when its dialog is confirmed. Cancelling does nothing and leaves the
 * activity open.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class DialogFinishListener implements DialogListener {
	final DialogActivity activity;
	
	DialogFinishListener(DialogActivity dialog) {
		activity = dialog;
	}

	@Override
	public final void positive(int type) {
		activity.finish();
	}
	
	@Override
	public final void negative(int type) {
	}
}
