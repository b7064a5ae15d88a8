/*
 * Finishes the gift activity as soon as the sliding menu it is set on has opened.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu;

final class GainRepertoryGiftMenuOpenedListener implements SlidingMenu.OnOpenedListener {
    final GainRepertoryGiftActivity activity;

    GainRepertoryGiftMenuOpenedListener(GainRepertoryGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        activity.finish();
    }
}
