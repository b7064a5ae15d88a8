/*
 * Opens the activity's sliding menu on click. GainRepertoryGiftMenuOpenedListener finishes the
 * activity once a menu it is set on opens.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class GainRepertoryGiftMenuClickListener implements View.OnClickListener {
    final GainRepertoryGiftActivity activity;

    GainRepertoryGiftMenuClickListener(GainRepertoryGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getSlidingMenu().showMenu();
    }
}
