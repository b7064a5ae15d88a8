/*
 * Forwards a clickable name span from the chat record adapter to ChatPage's onChatClickListener,
 * passing the user info and nickname unchanged.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.adapter.ChatRecordAdapter;
import cn.v6.sixrooms.bean.UserInfoBean;

final class ChatRecordCallback implements ChatRecordAdapter.CallBack {
    final ChatPage page;

    ChatRecordCallback(ChatPage chatPage) {
        this.page = chatPage;
    }

    public final void onSetClickableSpan(UserInfoBean userInfo, String nickname) {
        // With no listener set, the click is dropped silently.
        if (this.page.onChatClickListener != null) {
            this.page.onChatClickListener.onPublicChatClickable(userInfo, nickname);
        }
    }
}
