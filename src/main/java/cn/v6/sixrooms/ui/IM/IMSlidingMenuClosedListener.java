/*
 * When the sliding menu reports that it has closed, puts the chat activity into ChatMode.CLOSED.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu;

final class IMSlidingMenuClosedListener implements SlidingMenu.OnClosedListener {
    final IMChatActivity activity;

    IMSlidingMenuClosedListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.switchChatMode(ChatMode.CLOSED);
    }


}
