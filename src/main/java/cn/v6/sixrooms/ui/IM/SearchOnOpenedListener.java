/*
 * Finishes IMSearchActivity once its sliding menu has fully opened, so opening the menu ends the
 * screen.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class SearchOnOpenedListener implements OnOpenedListener {
    final IMSearchActivity activity;

    SearchOnOpenedListener(IMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        this.activity.finish();
    }
}
