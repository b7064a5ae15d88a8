/*
 * Opens the game center's sliding menu on click, so any view it is set on acts as the menu button.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class GameCenterMenuClickListener implements View.OnClickListener {
    final GameCenterActivity activity;

    GameCenterMenuClickListener(GameCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getSlidingMenu().showMenu();
    }
}
