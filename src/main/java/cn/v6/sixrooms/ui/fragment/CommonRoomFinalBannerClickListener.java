/*
 * Handles the final-round sing-war banner. Item clicks store the chosen index in the fragment's
 * currentNumInt, and a vote sends the uid of that entry through the activity. Without a logged-in
 * user, a vote opens the login dialog instead.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ChangzhanFinalUsersBean;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.SingWarFinalBanner;

final class CommonRoomFinalBannerClickListener implements SingWarFinalBanner.SingWarFinalBannerClickListener {
	final CommonRoomFinalUsersCallBack parent;
	final ChangzhanFinalUsersBean bean;
	
	CommonRoomFinalBannerClickListener(CommonRoomFinalUsersCallBack parent, ChangzhanFinalUsersBean bean) {
		this.parent = parent;
		this.bean = bean;
	}

	@Override
	public final void onVote() {
		if (UserInfoUtils.getUserBean() == null) {
			parent.fragment.activity.showLoginDialog();
		} else {
			// The index comes from the last onUserItemClick, or from whatever currentNumInt
			// already holds if there was none, and it must lie within the bean's content list.
			// Example: clicking position 2 and then voting sends content.get(2).getUid().
			parent.fragment.activity.sendChangzhanFinalVote(bean.getContent().get(parent.fragment.currentNumInt).getUid());//下标
		}
	}
	
	@Override
	public final void onUserItemClick(int position) {
		parent.fragment.currentNumInt = position;
	}
}
