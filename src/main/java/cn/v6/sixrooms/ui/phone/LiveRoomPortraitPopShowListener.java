package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.ui.fragment.FullScreenRoomFragment;

/**
 * 竖屏直播弹出窗口时收起正在放的礼物动画，免得挡住窗口
 */
final class LiveRoomPortraitPopShowListener implements FullScreenRoomFragment.FullPopShowListener {
	final LiveRoomActivity activity;

	LiveRoomPortraitPopShowListener(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void isShow(boolean isShow) {
		// Closing the popup restores nothing: animations stopped here are not resumed. giftLayout
		// may be null.
		if (isShow && activity.giftLayout != null) {
			activity.giftLayout.closeAllAnimation();
		}
	}
}
