/*
 * Turns a status result into the live fragment's mobile-star image state: true passes 0 and false
 * passes 8 to liveFragment.setMoblieStarImageVisibility. The msg argument is ignored, and an error
 * leaves the image as it is.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.MobileStarsStatusEngine.StatusCallBack;

final class MobileStarsCallback implements StatusCallBack {
    private final HallActivity hallActivity;

    MobileStarsCallback(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void result(boolean b, String msg) {
        if (b) {
            this.hallActivity.liveFragment.setMoblieStarImageVisibility(0);
        } else {
            this.hallActivity.liveFragment.setMoblieStarImageVisibility(8);
        }
    }

    public void error(int flag) {
    }
}
