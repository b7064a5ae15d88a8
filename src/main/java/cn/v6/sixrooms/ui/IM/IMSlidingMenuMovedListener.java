/*
 * Each time the sliding menu reports movement, puts the chat activity into ChatMode.MOVING.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu;

final class IMSlidingMenuMovedListener implements SlidingMenu.OnMovedListener {
    final IMChatActivity activity;

    IMSlidingMenuMovedListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoved() {
        activity.switchChatMode(ChatMode.MOVING);
    }

}
