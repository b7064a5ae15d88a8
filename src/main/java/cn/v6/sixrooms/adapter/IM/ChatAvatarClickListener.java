/*
 * Hands the chat bean's uid to the adapter's startActivity when the avatar is tapped; the adapter
 * decides what opens.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.bean.im.ImMessageChatBean;

final class ChatAvatarClickListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final ImMessageChatBean chat;
	ChatAvatarClickListener(IMChatAdapter adapter, ImMessageChatBean chat) {
		this.adapter = adapter;
		this.chat = chat;
	}

	public final void onClick(View v) {
		adapter.startActivity(chat.getUid());
	}
}
