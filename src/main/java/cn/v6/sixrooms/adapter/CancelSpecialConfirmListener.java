package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Confirm-dialog handler that cancels the special follow of the given uid.
 */
final class CancelSpecialConfirmListener implements DialogUtils.DialogListener {
	final FollowUserAdapter adapter;
	final String uid;

	CancelSpecialConfirmListener(FollowUserAdapter adapter, String uid) {
		this.adapter = adapter;
		this.uid = uid;
	}

	@Override
	public final void positive(int which) {
		FollowUserAdapter.showProgressDialog(adapter);
		// "del" removes the special follow of uid for the logged-in user, with the pass from
		// Provider.readEncpass.
		adapter.followEngine.focusFollow(Provider.readEncpass(PhoneApplication.mContext),
				UserInfoUtils.getLoginUID(), "del", uid);
	}

	@Override
	public final void negative(int which) {
	}
}
