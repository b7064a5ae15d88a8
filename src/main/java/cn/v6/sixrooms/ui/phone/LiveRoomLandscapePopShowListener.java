package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.ui.fragment.FullScreenRoomFragment;

/**
 * 横屏直播弹出窗口时隐藏礼物动画层，关闭后再显示
 */
final class LiveRoomLandscapePopShowListener implements FullScreenRoomFragment.FullPopShowListener {
	final LiveRoomActivity activity;

	LiveRoomLandscapePopShowListener(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void isShow(boolean isShow) {
		// The flag is inverted: an open popup hides the wrapper, and a closed one shows it again.
		activity.showWraper(!isShow);
	}
}
