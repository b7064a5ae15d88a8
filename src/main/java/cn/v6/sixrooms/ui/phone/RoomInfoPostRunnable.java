/*
 * When run, hands a loaded WrapRoomInfo to GameRoomActivity.onRoomInfoLoaded for the activity held
 * by the GameRoomInfoCallback, so that call happens only when this runnable executes.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.WrapRoomInfo;

final class RoomInfoPostRunnable implements Runnable {
    private final GameRoomInfoCallback callback;
    private final WrapRoomInfo info;

    RoomInfoPostRunnable(GameRoomInfoCallback callback, WrapRoomInfo info) {
        this.callback = callback;
        this.info = info;
    }

    public void run() {
        GameRoomActivity.onRoomInfoLoaded(this.callback.gameRoomActivity, this.info);
    }
}
