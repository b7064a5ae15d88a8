/*
 * Handler that turns message 1 into one banner auto-scroll step on the handler's thread. It does
 * nothing while the layout is paused, and otherwise moves the pager forward one page with
 * animation.
 */
package cn.v6.sixrooms.v6library.widget;

import android.os.Handler;
import android.os.Message;

final class BannerHandler extends Handler {
    final BannerLayout layout;

    BannerHandler(BannerLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            if (!layout.paused) {
                // A cleared scrollEnabled, which BannerScrollListener.Changed() sets, makes this
                // tick only re-arm the flag, so auto-scroll skips one step before it advances
                // again.
                if (!layout.scrollEnabled) {
                    layout.scrollEnabled = true;
                } else {
                    layout.bannerPager.setCurrentItem(layout.bannerPager
                            .getCurrentItem() + 1, true);
                }
            }
            break;
        }
    }
}
