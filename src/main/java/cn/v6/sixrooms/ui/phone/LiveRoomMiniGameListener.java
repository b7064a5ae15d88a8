package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.listener.MiniGameListener;
import cn.v6.sixrooms.socket.chat.ChatMsgSocket;

/**
 * 小游戏开始的消息交给当前房间界面
 */
final class LiveRoomMiniGameListener implements MiniGameListener {
	final LiveRoomActivity activity;

	LiveRoomMiniGameListener(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMiniGame(MiniGameBean bean) {
		// Uses the same start type as the live listener's onMiniGameOpen, but sends the whole bean
		// instead of a game id string.
		LiveRoomActivity.sendFragmentSocketMessage(activity, bean, ChatMsgSocket.TYPE_MINI_GAME_START);
	}
}
