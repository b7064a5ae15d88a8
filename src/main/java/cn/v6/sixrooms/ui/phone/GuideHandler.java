/*
 * Handler for GuideActivity that calls GuideActivity.goToHall only for message 1001 and drops
 * every other code. It is built with the no-argument Handler constructor, which ties it to the
 * looper of the thread that creates it.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

final class GuideHandler extends Handler {
    private final GuideActivity guideActivity;

    GuideHandler(GuideActivity activity) {
        this.guideActivity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                GuideActivity.goToHall(this.guideActivity);
                return;
            default:
                return;
        }
    }
}
