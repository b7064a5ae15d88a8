package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;

/**
 * 确定执行框的确定按钮：交给页面的确定操作
 */
final class DialogPositiveListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	DialogPositiveListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// What the confirm does is left entirely to the activity's dialogConfermOperation.
		activity.dialogConfermOperation();
	}
}
