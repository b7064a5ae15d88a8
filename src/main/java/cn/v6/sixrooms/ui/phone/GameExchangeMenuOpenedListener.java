/*
 * Closes the game exchange activity as soon as its sliding menu has opened, as the account screen
 * listener does.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class GameExchangeMenuOpenedListener implements OnOpenedListener {
    final GameExchangeActivity activity;

    GameExchangeMenuOpenedListener(GameExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        activity.finish();
    }
}
