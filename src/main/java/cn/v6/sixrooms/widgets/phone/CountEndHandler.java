/*
 * Passes the countdown's end to view.callBack on the handler's looper thread; it acts only on
 * message 1, which CountDownDrawThread sends at zero.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.Handler;
import android.os.Message;

final class CountEndHandler extends Handler {

    final CountDownTimeSurfaceView view;

    CountEndHandler(CountDownTimeSurfaceView countDownTimeSurfaceView) {
        this.view = countDownTimeSurfaceView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            view.callBack.onCountEnd();
        }
    }
}
