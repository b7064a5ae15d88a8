/*
 * Page-change listener that keeps the banner's indicator point in step with the pager; only page
 * selection is handled, and the scroll-progress and scroll-state callbacks are empty.
 */
package cn.v6.sixrooms.v6library.widget;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class BannerPageChangeListener implements OnPageChangeListener {
    final BannerLayout layout;

    BannerPageChangeListener( BannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onPageSelected(int position) {
    	// Maps the possibly larger pager position onto the item list, so position 5 with 4 items
    	// selects point 1.
    	BannerLayout.setCurrentPoint(layout, position % layout.items.size());
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
