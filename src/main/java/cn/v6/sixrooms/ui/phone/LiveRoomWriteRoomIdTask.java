/*
 * Runnable that saves LiveRoomActivity's roomId through Provider; the field is read when the task
 * runs, not when it is built.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.provider.Provider;

final class LiveRoomWriteRoomIdTask implements Runnable {
    final LiveRoomActivity activity;
    
    LiveRoomWriteRoomIdTask(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run(){
        Provider.writeRoomId(this.activity, this.activity.roomId);
    }
}
