/*
 * Handler for IMHomeActivity that dismisses its loading dialog when message 0 arrives; every other
 * what value is ignored.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;

final class HomeHandler extends Handler {
    final IMHomeActivity activity;

    HomeHandler(IMHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.dismissloadingDialog();
                break;
        }
    }

}
