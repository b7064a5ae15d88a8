/*
 * Timer task that, on each run, sends message 1 to the banner layout's handler, which
 * BannerHandler treats as an auto-scroll tick.
 */
package cn.v6.sixrooms.v6library.widget;

import java.util.TimerTask;

final class BannerAutoScrollTask extends TimerTask {
    final BannerLayout layout;

    BannerAutoScrollTask(BannerLayout layout) {
        super();
        this.layout = layout;
    }
    @Override
    public final void run() {
        layout.handler.sendEmptyMessage(1);
    }

}
