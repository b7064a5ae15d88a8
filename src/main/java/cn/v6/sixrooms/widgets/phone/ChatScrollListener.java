/*
 * Relays both scroll callbacks of the chat list to the page's own scroll listener with the same
 * arguments.
 */
package cn.v6.sixrooms.widgets.phone;

import android.widget.AbsListView;

final class ChatScrollListener implements AbsListView.OnScrollListener {
    final FullScreenChatPage page;

    ChatScrollListener(FullScreenChatPage page) {
        this.page = page;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The page listener is read on every event, so one set or cleared later takes effect at
        // once; while it is null, events are dropped.
        if (page.scrollListener != null) {
            page.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (page.scrollListener != null) {
            page.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }
}
