package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

/**
 * 内容违规提示（410）：按钮打开说明页
 */
final class LiveRoomContentErrorClickListener implements DialogUtils.DialogListener {
	final LiveRoomActivity activity;
	/**
	 * The URL is fixed when the listener is built; the negative button ignores it.
	 */
	final String url;

	LiveRoomContentErrorClickListener(LiveRoomActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void positive(int id) {
		LiveRoomActivity.openEventPage(activity, url);
	}

	@Override
	public void negative(int id) {
	}
}
