/*
 * Finishes IMSettingsActivity once its sliding menu has fully opened, so opening the menu ends the
 * screen.
 */
package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class SettingsOnOpenedListener implements OnOpenedListener {
    final IMSettingsActivity activity;

    SettingsOnOpenedListener(IMSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        this.activity.finish();
    }
}
