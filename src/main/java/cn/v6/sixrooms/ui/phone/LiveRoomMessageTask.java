/*
 * Runnable that passes a captured LiveMessage to LiveRoomActivity.showLiveWarningDialog, so a
 * warning can be posted now and shown when the task runs.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.LiveMessage;

final class LiveRoomMessageTask implements Runnable {
    final LiveRoomActivity activity;
    final LiveMessage message;
    
    LiveRoomMessageTask(LiveRoomActivity activity, LiveMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        LiveRoomActivity.showLiveWarningDialog(this.activity, this.message);
    }
}
