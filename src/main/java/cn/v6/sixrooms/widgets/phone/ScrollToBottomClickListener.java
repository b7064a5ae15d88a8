package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class ScrollToBottomClickListener implements View.OnClickListener {
    final FullScreenChatPage page;

    ScrollToBottomClickListener(FullScreenChatPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // The scroll state is reset before scrolling, so the page is not left counting as scrolled
        // up.
        page.resetScrollState();
        if (page.prepareListener != null) {
            page.prepareListener.onPrepare();
        }
        // Integer.MAX_VALUE scrolls to the last item whatever the list size.
        page.chatListView.smoothScrollToPosition(Integer.MAX_VALUE);
    }
}
