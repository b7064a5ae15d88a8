/*
 * Passes each touch on the chat view to the page's touch listener, which receives only the
 * MotionEvent.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.MotionEvent;
import android.view.View;

final class ChatTouchListener implements View.OnTouchListener {
    final FullScreenChatPage page;

    ChatTouchListener(FullScreenChatPage page) {
        this.page = page;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (page.touchListener != null) {
            page.touchListener.onTouch(event);
        }
        // Returning false leaves the event unconsumed, so the view keeps its normal touch
        // handling.
        return false;
    }
}
