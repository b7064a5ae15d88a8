/*
 * Forwards clickable-span taps from the chat list adapter to the page's chat click listener,
 * passing the user bean and the tapped part unchanged.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.adapter.ChatListAdapter;
import cn.v6.sixrooms.bean.UserInfoBean;

final class ChatClickableCallback implements ChatListAdapter.CallBack {
    final FullScreenChatPage page;

    ChatClickableCallback(FullScreenChatPage page) {
        this.page = page;
    }

    @Override
    public final void onSetClickableSpan(UserInfoBean userInfoBean, String which) {
        if (page.chatClickListener != null) {
            page.chatClickListener.onPublicChatClickable(userInfoBean, which);
        }
    }
}
