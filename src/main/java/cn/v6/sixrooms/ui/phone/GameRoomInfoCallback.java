package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.engine.RoomInfoEngine.CallBack;

/**
 * Room info callbacks for the game room; the rtmp and micro address results are ignored.
 */
final class GameRoomInfoCallback implements CallBack {
    final GameRoomActivity gameRoomActivity;

    GameRoomInfoCallback(GameRoomActivity activity) {
        this.gameRoomActivity = activity;
    }

    public void rtmpURL(String rtmp) {
    }

    public void error(int flag) {
        // flag selects the toast the activity shows.
        this.gameRoomActivity.showErrorToast(flag);
    }

    public void handleErrorInfo(String code, String result) {
        // The server's message is shown as it arrives, and code is not read.
        this.gameRoomActivity.showToast(result);
    }

    /**
     * Engine results may arrive off the main thread, so the room info update is posted to the
     * activity handler.
     */
    public void resultInfo(WrapRoomInfo roomInfo) {
        this.gameRoomActivity.handler.post(new RoomInfoPostRunnable(this, roomInfo));
    }

    /**
     * Only updates the flag when room info is already loaded; otherwise the value is dropped.
     */
    public void getPriv(String isUserSafe) {
        if (this.gameRoomActivity.roomInfo != null) {
            this.gameRoomActivity.roomInfo.setIsUserSafe(isUserSafe);
        }
    }

    public void getMicroIP_PORT(String ip, String port) {
    }
}
