package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.listener.MiniGameLiveListener;
import cn.v6.sixrooms.socket.chat.ChatMsgSocket;

/**
 * 直播中小游戏开关的消息交给当前房间界面
 */
final class LiveRoomMiniGameLiveListener implements MiniGameLiveListener {
	final LiveRoomActivity activity;

	LiveRoomMiniGameLiveListener(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMiniGameOpen(String gameid) {
		// Only the id string is sent, under the same start type that also carries a MiniGameBean,
		// so the receiver has to handle both payloads.
		LiveRoomActivity.sendFragmentSocketMessage(activity, gameid, ChatMsgSocket.TYPE_MINI_GAME_START);
	}

	@Override
	public void onMiniGameClose(String gameid) {
		LiveRoomActivity.sendFragmentSocketMessage(activity, gameid, ChatMsgSocket.TYPE_MINI_GAME_END);
	}
}
