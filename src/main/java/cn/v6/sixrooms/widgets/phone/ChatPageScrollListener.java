/*
 * Shows the chat page's jump-to-bottom view while the list is short of its end and hides it at the
 * end. Each state is reported to the page's optional scroll listener, and a pending auto-scroll is
 * finished there once.
 */
package cn.v6.sixrooms.widgets.phone;

import android.widget.AbsListView;

final class ChatPageScrollListener implements android.widget.AbsListView.OnScrollListener
{
    final ChatPage page;

    ChatPageScrollListener(ChatPage chatpage)
    {
        super();
        page = chatpage;
    }

    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        // the last item is not visible yet
        if (i + j < k - 1)
        {
            // The check is first visible plus visible count against total minus one. With 20
            // items, first 10 and 9 visible, 19 is not below 19, so the view is hidden.
            page.scrollToBottomView.setVisibility(0);
            if (page.scrollToBottomListener != null)
                page.scrollToBottomListener.scrollBarState(0);
        } else
        {
            page.scrollToBottomView.setVisibility(8);
            // autoScroll is cleared right after onFinish, so the listener hears it once per
            // auto-scroll.
            if (page.autoScroll && page.scrollToBottomListener != null)
            {
                page.scrollToBottomListener.onFinish();
                page.autoScroll = false;
            }
            if (page.scrollToBottomListener != null)
                page.scrollToBottomListener.scrollBarState(8);
        }
    }

    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
    }
}
