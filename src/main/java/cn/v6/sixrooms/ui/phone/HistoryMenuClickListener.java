/*
 * Opens HistoryActivity's sliding menu by calling showMenu each time the view this listener is
 * attached to is clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class HistoryMenuClickListener implements View.OnClickListener {
    final HistoryActivity activity;
    
    HistoryMenuClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.getSlidingMenu().showMenu();
    }
}
