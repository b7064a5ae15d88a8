package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.SofaView;

/**
 * 抢沙发：未登录时提示登录，已登录时向房间发送抢沙发请求
 */
final class FansListViewHolder implements SofaView.OnKickSofaListener {
	final CommonRoomFragment fragment;

	FansListViewHolder(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onKickSofa(String site) {
		// A null user bean means not logged in. In that case the kick request is never sent.
		if (UserInfoUtils.getUserBean() == null) {
			fragment.roomActivity.showLoginDialog();
		} else {
			fragment.roomActivity.sendKickSofa(site);
		}
	}
}
