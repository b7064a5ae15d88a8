/*
 * Dismisses the shared download dialog of DownLoadUtils whenever a dialog this listener is
 * attached to is cancelled.
 */
package cn.v6.sixrooms.utils;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnCancelListener {
		private final DownLoadUtils utils;

		DownloadCancelListener(DownLoadUtils utils) {
			super();
			this.utils = utils;
		}

		@Override
		public final void onCancel(final DialogInterface dialog) {
			utils.downloadDialog.dismiss();
		}

	}
