/*
 * Answers the room-switch confirm dialog. On confirm, it either reloads the existing room activity
 * with the two values, or finishes that activity and opens the room anew. On cancel, it only
 * closes the confirm screen.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;

import cn.v6.sixrooms.RoomManage;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class ConfirmActivityDialogListener implements DialogListener {
	final ConfirmActivity activity;
	final String value1;
	final String value2;
	
	ConfirmActivityDialogListener(ConfirmActivity conf,String data1,String data2) {
		activity = conf;
		value1 = data1;
		value2 = data2;
	}
	
	@Override
	public final void positive(int type) {
		Activity lastActivity = RoomManage.getInstance().getLastActivity();
		Activity topActivity = Manage.getInstance().getActivityFromBottom(1);
		// When there is no previous room activity, the room is simply opened.
		if (lastActivity != null) { 
			LogUtils.i("ConfirmActivity", topActivity.getClass().getSimpleName());
			// When the second activity from the bottom of the stack is a room screen, the existing
			// room is reused: its dialogs are closed and its data is reset, and no new activity
			// starts.
			if (topActivity != null && topActivity instanceof RoomActivity) {
				RoomActivity la = (RoomActivity) lastActivity;
				la.dismissDialogs();
				la.resetData(value1, value2);
			} else {
				lastActivity.finish();
				ConfirmActivity.goToRoom(activity, value1, value2);
			}
		} else {
			ConfirmActivity.goToRoom(activity, value1, value2);
		}
		// The confirm activity is finished on every path through positive.
		activity.finish();
	}
	
	@Override
	public final void negative(int type) {
		activity.finish();
	}
}
