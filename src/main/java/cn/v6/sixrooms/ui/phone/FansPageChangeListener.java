/*
 * Keeps the fans screen's tab state in step with the pager: page 0 calls selectSuperFans, page 1
 * calls selectThirtyFans and page 2 calls selectMyGuard. Any other index does nothing, and scroll
 * events are ignored.
 */
package cn.v6.sixrooms.ui.phone;

import android.support.v4.view.ViewPager;

final class FansPageChangeListener implements ViewPager.OnPageChangeListener {
    final FansActivity activity;

    FansPageChangeListener(FansActivity activity) {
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
        // The indexes are fixed here, so reordering the pages means changing these cases as well.
        switch (position) {
            case 0:
                activity.selectSuperFans();
                break;

            case 1:
                activity.selectThirtyFans();
                break;

            case 2:
                activity.selectMyGuard();
                break;

            default:
                break;
        }
    }
}
