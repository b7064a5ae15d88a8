/*
 * Handles the overtime button on the sing-war promotion page. A logged-out user gets the login
 * dialog; for a logged-in user a vote is sent through the activity and the button is disabled.
 * Nothing in this class enables it again.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ChangzhanPromotionPage.ChangzhanPromotionClickListener;

final class CommonRoomPromotionClickListener implements ChangzhanPromotionClickListener {
	final CommonRoomFragment fragment;
	
	CommonRoomPromotionClickListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onOvertimeClick() {
		if (UserInfoUtils.getUserBean() == null) {
			fragment.activity.showLoginDialog();
		} else {
			fragment.activity.sendChangzhanVote();
			fragment.changzhanPromotionPage.setOvertimeEnabled(false);
		}
	}
}
