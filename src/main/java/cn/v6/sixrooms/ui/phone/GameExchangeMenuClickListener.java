/*
 * Opens the game exchange activity's sliding menu whenever the view carrying this listener is
 * clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class GameExchangeMenuClickListener implements View.OnClickListener {
    final GameExchangeActivity activity;
    
    GameExchangeMenuClickListener(GameExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getSlidingMenu().showMenu();
        
    }

}
