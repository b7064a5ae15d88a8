/*
 * Finishes the game center activity once the sliding menu it listens to has opened.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu;

final class GameCenterMenuOpenedListener implements SlidingMenu.OnOpenedListener {
    final GameCenterActivity activity;

    GameCenterMenuOpenedListener(GameCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        activity.finish();
    }
}
