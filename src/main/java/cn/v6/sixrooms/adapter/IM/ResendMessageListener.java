/*
 * Forwards a tap to the chat activity's reSendMsg with the row position and the message bean
 * captured when the listener was built.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.bean.im.ImMessageChatBean;

final class ResendMessageListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final int position;
	final ImMessageChatBean chat;
	ResendMessageListener(IMChatAdapter adapter, int position, ImMessageChatBean chat) {
		this.adapter = adapter;
		this.position = position;
		this.chat = chat;
	}

	public final void onClick(View v) {
		adapter.chatActivity.reSendMsg(position, chat);
	}
}
