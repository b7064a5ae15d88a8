/*
 * Handler for HallActivity that asks IMMessageLastManager for the new-message count on message 0
 * and ignores every other code. HallImListener sends message 0, which moves that request onto this
 * handler's looper thread.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.manager.IM.IMMessageLastManager;

final class HallHandler extends Handler {
    private final HallActivity hallActivity;

    HallHandler(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void handleMessage(Message msg){
        switch (msg.what) {
            case 0:
                IMMessageLastManager.getInstance().getNewMsgCount();
                return;
            default:
                return;
        }
    }
}
