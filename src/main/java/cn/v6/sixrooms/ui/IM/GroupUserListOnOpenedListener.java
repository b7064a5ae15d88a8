/*
 * Finishes IMGroupUserListActivity as soon as its sliding menu has fully opened, so opening the
 * menu ends the screen.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class GroupUserListOnOpenedListener implements OnOpenedListener {
    final IMGroupUserListActivity activity;

    GroupUserListOnOpenedListener(IMGroupUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        this.activity.finish();
    }
}
