/*
 * Finishes HallRankingActivity as soon as its sliding menu reports that it has opened, so opening
 * the menu leaves the ranking screen.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu;

final class HallRankingMenuOpenListener implements SlidingMenu.OnOpenedListener {
    final HallRankingActivity activity;
    
    HallRankingMenuOpenListener(HallRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        this.activity.finish();
    }
}
