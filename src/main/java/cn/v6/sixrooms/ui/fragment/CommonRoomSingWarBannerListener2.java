package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.SingWarBanner$SingWarBannerClickListener;

/**
 * Voting opens the gift box at gift position "379".
 */
final class CommonRoomSingWarBannerListener2 implements SingWarBanner$SingWarBannerClickListener {
	final CommonRoomFragment fragment;
	
	CommonRoomSingWarBannerListener2(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onVoteClick() {
		fragment.showGiftBox("","");
		fragment.giftBoxDialog.setGiftPosition("379");
	}
}
