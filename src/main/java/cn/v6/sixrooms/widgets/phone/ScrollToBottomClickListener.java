/*
 * On click, resets the chat page's scroll state, lets the optional scroll-to-bottom listener
 * prepare, then smooth-scrolls the chat list toward its end.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class ScrollToBottomClickListener implements View.OnClickListener {
    final ChatPage page;

    ScrollToBottomClickListener(ChatPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        page.resetScrollState();
        if (page.scrollToBottomListener != null) {
            page.scrollToBottomListener.onPrepare();
        }
        page.chatList.smoothScrollToPosition(Integer.MAX_VALUE);
    }
}
