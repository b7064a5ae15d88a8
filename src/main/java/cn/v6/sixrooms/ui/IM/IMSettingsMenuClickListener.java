/*
 * Click listener that opens IMSettingsActivity's sliding menu each time the view carrying it is
 * clicked; the clicked view itself is not read.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;
import android.view.View.OnClickListener;

final class IMSettingsMenuClickListener implements OnClickListener {
    final IMSettingsActivity activity;

    IMSettingsMenuClickListener(IMSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.getSlidingMenu().showMenu();
    }
}
