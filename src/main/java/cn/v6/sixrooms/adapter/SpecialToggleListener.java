package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.FollowUserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Toggles the special follow of one row: a closed one ("0") is opened at once, an open one is
 * cancelled only after the user confirms.
 */
final class SpecialToggleListener implements View.OnClickListener {
	final FollowUserAdapter adapter;
	final int position;
	final FollowUserBean user;

	SpecialToggleListener(FollowUserAdapter adapter, int position, FollowUserBean user) {
		this.adapter = adapter;
		this.position = position;
		this.user = user;
	}

	@Override
	public final void onClick(View v) {
		// Recorded before either branch, so the adapter knows which row the request or the
		// confirmation concerns.
		adapter.position = position;
		// Any value other than "0", null included, counts as open and asks for confirmation first.
		if ("0".equals(user.getIsSpecial())) {
			FollowUserAdapter.showProgressDialog(adapter);
			adapter.followEngine.focusFollow(Provider.readEncpass(PhoneApplication.mContext),
					UserInfoUtils.getLoginUID(), "add", user.getUid());
		} else {
			FollowUserAdapter.showCancelSpecialDialog(adapter, user.getUsername(), user.getUid());
		}
	}
}
