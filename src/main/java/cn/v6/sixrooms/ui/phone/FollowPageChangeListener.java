/*
 * Switches the follow tabs as pages change. It reloads the fragment now shown when the other
 * fragment has set its flag.
 */
package cn.v6.sixrooms.ui.phone;

import android.support.v4.view.ViewPager;

final class FollowPageChangeListener implements ViewPager.OnPageChangeListener {
    final FollowActivity activity;

    FollowPageChangeListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {

    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            activity.selectAllFollow();
            // The flag is read from the other fragment. When focusFollowFragment is flagged,
            // allFollowFragment reloads with "1" and the flag is cleared, so later visits do not
            // reload again.
            if (activity.focusFollowFragment.isDataNOtify()) {
                activity.allFollowFragment.getData("1");
                activity.focusFollowFragment.setIsDataNOtify(false);
            }
        }
        if (position == 1) {
            activity.selectFocusFollow();
            if (activity.allFollowFragment.isDataNOtify()) {
                activity.focusFollowFragment.getData("1");
                activity.allFollowFragment.setIsDataNOtify(false);
            }
        }
    }
}
