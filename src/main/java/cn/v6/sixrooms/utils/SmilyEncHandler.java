/*
 * A Handler keeping a SmilyEncUtils reference. Messages get only default handling, and the handler
 * binds to the constructing thread's Looper.
 */
package cn.v6.sixrooms.utils;

import android.os.Handler;
import android.os.Message;

final class SmilyEncHandler extends Handler {

    final SmilyEncUtils utils;

    SmilyEncHandler(SmilyEncUtils utils) {
        this.utils = utils;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

}
