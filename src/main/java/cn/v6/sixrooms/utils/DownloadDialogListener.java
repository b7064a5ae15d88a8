/*
 * Handles a DialogUtils dialog for DownLoadUtils: confirm only dismisses the shared download
 * dialog, while cancel calls reset on the utils instead.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class DownloadDialogListener implements DialogUtils.DialogListener {
		
		private final DownLoadUtils utils;
		DownloadDialogListener(DownLoadUtils utils){
			super();
			this.utils = utils;
		}
		@Override
		public final void positive(final int which) {// 确认
			utils.downloadDialog.dismiss();
		}

		@Override
		public final void negative(final int which) {// 取消
			utils.reset();
		}

	}
