/*
 * A Handler bound to the given Looper that calls queue.dipatchGift on that Looper's thread
 * whenever a message with what 1 arrives; any other what value is ignored.
 */
package cn.v6.sixrooms.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class GiftAnimHandler extends Handler {

    final GiftAnimQueue queue;

    GiftAnimHandler(GiftAnimQueue queue, Looper loop) {
        super(loop);
        this.queue = queue;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                queue.dipatchGift();
                break;
        }
    }
}
