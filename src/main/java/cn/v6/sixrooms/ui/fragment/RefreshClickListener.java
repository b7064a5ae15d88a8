package cn.v6.sixrooms.ui.fragment;

import android.view.View;

/**
 * 刷新按钮：重连聊天socket，重新取房间消息
 */
final class RefreshClickListener implements View.OnClickListener {
	final CommonRoomFragment fragment;

	RefreshClickListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		CommonRoomFragment.reconnectChatMsgSocket(fragment);
	}
}
