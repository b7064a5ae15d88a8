/*
 * Handles the sing-war banner's vote click by opening the gift box and preselecting gift position
 * "379" in it, so showGiftBox must leave giftBoxDialog non-null.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.SingWarBanner;

final class CommonRoomSingWarVoteListener implements SingWarBanner.SingWarBannerClickListener {
	final CommonRoomFragment fragment;
	
	CommonRoomSingWarVoteListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onVoteClick() {
		fragment.showGiftBox("","");
		fragment.giftBoxDialog.setGiftPosition("379");
	}
}
