package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.surfaceanim.animinterface.IRoomParameter;

/**
 * 直播间礼物动画的参数：聊天区的高度，动画避开它
 */
final class LiveRoomAnimCallBack implements IRoomParameter {
	final LiveRoomActivity activity;

	LiveRoomAnimCallBack(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getChatHeightP() {
		return activity.getResources().getDimensionPixelSize(R.dimen.roomgame_chat_view_height);
	}

	/**
	 * Portrait and landscape read the same dimension, so the chat height the animations avoid is
	 * the same in both orientations.
	 */
	@Override
	public int getChatHeightL() {
		return activity.getResources().getDimensionPixelSize(R.dimen.roomgame_chat_view_height);
	}
}
