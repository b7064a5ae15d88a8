/*
 * Avatar tap handler like the plain one, but it passes the chat's uid to the adapter's
 * startActivity only when that uid differs from the fixed value checked below.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.bean.im.ImMessageChatBean;

final class ChatNonSystemAvatarClickListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final ImMessageChatBean chat;
	ChatNonSystemAvatarClickListener(IMChatAdapter adapter, ImMessageChatBean chat) {
		this.adapter = adapter;
		this.chat = chat;
	}

	public final void onClick(View v) {
		// the system account's avatar opens nothing
		if(chat.getUid() != 900000000L){
			adapter.startActivity(chat.getUid());
		}
	}
}
