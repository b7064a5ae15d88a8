/*
 * Posted by GiftListScrollListener 500 ms after a gift list goes idle. It sets the helper's
 * chatListEvent flag to true and publishes the event with the tag "1".
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.v6library.event.EventManager;

final class ScrollIdleRefreshRunnable implements Runnable {
    final GiftListScrollListener listener;

    ScrollIdleRefreshRunnable(GiftListScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    public final void run() {
        this.listener.help.chatListEvent.isUpdateChatList = true;
        EventManager.getDefault().nodifyObservers(this.listener.help.chatListEvent, "1");
    }
}
