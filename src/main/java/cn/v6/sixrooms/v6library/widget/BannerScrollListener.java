/*
 * Clears the layout's scrollEnabled flag on Changed(), so BannerHandler's next tick re-arms the
 * flag instead of advancing the pager.
 */
package cn.v6.sixrooms.v6library.widget;

final class BannerScrollListener implements BannerViewPager.ScrollListener {
    final BannerLayout layout;

    BannerScrollListener(BannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void Changed() {
        layout.scrollEnabled = false;
    }
}
