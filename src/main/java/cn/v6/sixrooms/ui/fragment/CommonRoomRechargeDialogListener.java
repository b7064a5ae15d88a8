/*
 * Listener for the recharge dialog: the positive button opens the recharge activity through the
 * fragment's activity, and the negative button does nothing. requestCode is ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class CommonRoomRechargeDialogListener implements DialogListener {
	final CommonRoomFragment fragment;
	
	CommonRoomRechargeDialogListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void positive(int requestCode) {
		fragment.activity.toRechargeActivity();
	}
	
	@Override
	public final void negative(int requestCode) {}
}
