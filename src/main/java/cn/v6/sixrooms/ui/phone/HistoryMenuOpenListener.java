/*
 * Finishes HistoryActivity once its sliding menu reports it has opened, so revealing the menu
 * closes the history screen.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu;

final class HistoryMenuOpenListener implements SlidingMenu.OnOpenedListener {
    final HistoryActivity activity;
    
    HistoryMenuOpenListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        this.activity.finish();
    }
}
