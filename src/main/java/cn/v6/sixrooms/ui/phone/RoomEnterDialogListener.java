package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 确认进入另一个房间：确定后在本页换成该房间
 */
final class RoomEnterDialogListener implements DialogListener {
	final RoomActivity activity;
	final String rid;
	final String ruid;

	RoomEnterDialogListener(RoomActivity activity, String rid, String ruid) {
		this.activity = activity;
		this.rid = rid;
		this.ruid = ruid;
	}

	@Override
	public void positive(int id) {
		// The current page switches to the chosen room instead of opening a new one. The tapped
		// button id is ignored.
		activity.resetData(rid, ruid);
	}

	@Override
	public void negative(int id) {
	}
}
