package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.InitTopGiftBean;
import cn.v6.sixrooms.listener.HeadLineListener;
import cn.v6.sixrooms.socket.chat.ChatMsgSocket;

/**
 * 头条礼物消息交给当前房间界面
 */
final class LiveRoomHeadLineListener implements HeadLineListener {
	final LiveRoomActivity activity;

	LiveRoomHeadLineListener(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHeadLine(InitTopGiftBean topGiftBean) {
		// TYPE_TOP_GIFT tells the receiver how to read the bean that comes with it.
		LiveRoomActivity.sendFragmentSocketMessage(activity, topGiftBean, ChatMsgSocket.TYPE_TOP_GIFT);
	}
}
