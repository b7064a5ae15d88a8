/*
 * A Handler keeping a GiftEncUtils reference. Messages get only default handling, and the handler
 * binds to the constructing thread's Looper.
 */
package cn.v6.sixrooms.utils;

import android.os.Handler;
import android.os.Message;

final class GiftEncHandler extends Handler {

    final GiftEncUtils utils;

    GiftEncHandler(GiftEncUtils utils) {
        this.utils = utils;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

}
