package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.RedBean;
import cn.v6.sixrooms.engine.RedInfoEngine.CallBack;

/**
 * Red counter updates for the game room.
 */
final class GameRoomRedInfoCallback implements CallBack {
    private final GameRoomActivity gameRoomActivity;

    GameRoomRedInfoCallback(GameRoomActivity activity) {
        this.gameRoomActivity = activity;
    }

    /**
     * A null result leaves the red counter unchanged.
     */
    public void result(RedBean redIn) {
        if (redIn != null) {
            this.gameRoomActivity.redCountView.setText(redIn.getCurrentRed());
        }
    }

    /**
     * Errors are ignored, and the counter keeps its last value.
     */
    public void error(int flag) {
    }
}
