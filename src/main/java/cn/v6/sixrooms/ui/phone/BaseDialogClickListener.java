/*
 * A dialog click listener whose onClick is empty, so pressing a button triggers no action beyond
 * the dialog's own handling.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;

	/**
	 * 对话框点击监听，不处理点击事件
	 */
	final class BaseDialogClickListener implements DialogInterface.OnClickListener {
		final BaseActivity activity;
		BaseDialogClickListener(BaseActivity activity) {
			this.activity = activity;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	}
