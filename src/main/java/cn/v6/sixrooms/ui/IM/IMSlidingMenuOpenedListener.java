/*
 * Finishes the chat activity as soon as the sliding menu reports that it has fully opened.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu;

final class IMSlidingMenuOpenedListener implements SlidingMenu.OnOpenedListener{
    final IMChatActivity activity;

    IMSlidingMenuOpenedListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened() {
        activity.finish();
    }

}
