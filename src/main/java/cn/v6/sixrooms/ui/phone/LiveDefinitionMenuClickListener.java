/*
 * Opens the sliding menu returned by LiveDefinitionSettingActivity.getSlidingMenu each time the
 * view this listener is attached to is clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class LiveDefinitionMenuClickListener implements View.OnClickListener {
    final LiveDefinitionSettingActivity activity;
    
    LiveDefinitionMenuClickListener(LiveDefinitionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.getSlidingMenu().showMenu();
    }
}
