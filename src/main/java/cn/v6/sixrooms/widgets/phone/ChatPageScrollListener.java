package cn.v6.sixrooms.widgets.phone;

import android.widget.AbsListView;

/**
 * Shows a jump-to-bottom view while the chat list is scrolled away from its end.
 */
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
            page.scrollBottomView.setVisibility(0);
            if (page.chatPageListener != null)
                page.chatPageListener.scrollBarState(0);
        } else
        {
            page.scrollBottomView.setVisibility(8);
            // autoScroll is cleared after onFinish so the finish callback fires once per automatic
            // scroll.
            if (page.autoScroll && page.chatPageListener != null)
            {
                page.chatPageListener.onFinish();
                page.autoScroll = false;
            }
            if (page.chatPageListener != null)
                page.chatPageListener.scrollBarState(8);
        }
    }

    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
    }
}
