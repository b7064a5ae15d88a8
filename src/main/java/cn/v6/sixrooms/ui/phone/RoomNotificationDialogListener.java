package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 开播提醒的确认：确定后改订阅状态
 */
final class RoomNotificationDialogListener implements DialogListener {
	final RoomActivity activity;
	final boolean subscribe;

	RoomNotificationDialogListener(RoomActivity activity, boolean subscribe) {
		this.activity = activity;
		this.subscribe = subscribe;
	}

	@Override
	public void positive(int id) {
		// The subscribe value was fixed when the dialog was built. Cancel changes nothing.
		activity.changeNotification(subscribe);
	}

	@Override
	public void negative(int id) {
	}
}
