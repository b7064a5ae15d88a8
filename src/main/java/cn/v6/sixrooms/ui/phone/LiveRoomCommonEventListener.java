package cn.v6.sixrooms.ui.phone;

/**
 * 公共活动消息：免费票数交给直播页
 */
final class LiveRoomCommonEventListener implements BaseRoomActivity.CommonEventListener {
	final LiveRoomActivity activity;

	LiveRoomCommonEventListener(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFreeVoteNum(String num) {
		// The count is passed on as the raw string; it is not parsed here.
		activity.updateFreeVoteNum(num);
	}
}
