package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

/**
 * 带链接的错误提示：左侧"继续"打开链接，右侧"取消"只关闭
 */
final class LiveRoomLeftMessageClickListener implements DialogUtils.DialogListener {
	final LiveRoomActivity activity;
	final String url;

	LiveRoomLeftMessageClickListener(LiveRoomActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void positive(int id) {
	}

	@Override
	public void negative(int id) {
		// The link opens from the negative callback. Positive does nothing, so the continue button
		// has to be wired as negative.
		LiveRoomActivity.openEventPage(activity, url);
	}
}
