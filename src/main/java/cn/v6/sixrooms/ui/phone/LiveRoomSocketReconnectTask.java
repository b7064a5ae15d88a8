/*
 * Runnable that rebuilds LiveRoomActivity's chat socket by stopping the current one, then creating
 * a new one from the room info InroomPresenter holds.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.presenter.InroomPresenter;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class LiveRoomSocketReconnectTask implements Runnable {
    final LiveRoomActivity activity;
    
    LiveRoomSocketReconnectTask(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Skipped once the activity is finishing, so a delayed run cannot open a new socket for a
        // closing room.
        if (!this.activity.isFinishing()) {
            LogUtils.i("RoomActivity", "重新连接socket");
            this.activity.stopChatMsgSocket();
            this.activity.createSocket(InroomPresenter.getInstance().getLocalRoomInfo());
        }
    }
}
