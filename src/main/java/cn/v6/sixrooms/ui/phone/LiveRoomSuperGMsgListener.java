package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.StarlightCount;
import cn.v6.sixrooms.socket.chat.ChatMsgSocket;
import cn.v6.sixrooms.socket.chat.SuperGMsgCallBack;

/**
 * 星光数消息交给当前房间界面
 */
final class LiveRoomSuperGMsgListener implements SuperGMsgCallBack {
	final LiveRoomActivity activity;

	LiveRoomSuperGMsgListener(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void receiveStartlightCount(StarlightCount starlightCount) {
		// Forwarded as TYPE_STARLIGHT. The method name keeps the interface's own spelling.
		LiveRoomActivity.sendFragmentSocketMessage(activity, starlightCount, ChatMsgSocket.TYPE_STARLIGHT);
	}
}
