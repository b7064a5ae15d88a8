/*
 * Pauses chat-list updates while a gift list scrolls and resumes them 500 ms after it goes idle,
 * using the page helper's shared chatListEvent and handler.
 */
package cn.v6.sixrooms.widgets.phone;

import android.widget.AbsListView;

import cn.v6.sixrooms.v6library.event.EventManager;

final class GiftListScrollListener implements AbsListView.OnScrollListener {
    final GiftBoxPageHelp help;

    GiftListScrollListener(GiftBoxPageHelp giftBoxPageHelp) {
        this.help = giftBoxPageHelp;
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // 0 is SCROLL_STATE_IDLE. If scrolling starts again within 500 ms, the removal below
        // cancels the delayed resume.
        if (scrollState == 0) {
            this.help.handler.postDelayed(new ScrollIdleRefreshRunnable(this), 500);
            return;
        }
        this.help.chatListEvent.isUpdateChatList = false;
        // This clears every pending callback and message on the helper's handler, not only the
        // delayed refresh.
        this.help.handler.removeCallbacksAndMessages(null);
        EventManager.getDefault().nodifyObservers(this.help.chatListEvent, "1");
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
