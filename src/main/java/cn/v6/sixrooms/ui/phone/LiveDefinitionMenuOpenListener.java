/*
 * Finishes LiveDefinitionSettingActivity once its sliding menu has opened, so sliding the menu
 * into view leaves the definition settings screen.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu;

final class LiveDefinitionMenuOpenListener implements SlidingMenu.OnOpenedListener {
    final LiveDefinitionSettingActivity activity;
    
    LiveDefinitionMenuOpenListener(LiveDefinitionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        this.activity.finish();
    }
}
