/*
 * Delayed step posted once the gift pager settles: it sets the shared chatListEvent's
 * isUpdateChatList to true and publishes the event through EventManager with the tag "1".
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.v6library.event.EventManager;

final class ChatListRefreshRunnable implements Runnable {
    final GiftPageChangeListener listener;

    ChatListRefreshRunnable(GiftPageChangeListener giftPageChangeListener) {
        this.listener = giftPageChangeListener;
    }

    public final void run() {
        this.listener.dialog.chatListEvent.isUpdateChatList = true;
        EventManager.getDefault().nodifyObservers(this.listener.dialog.chatListEvent, "1");
    }
}
