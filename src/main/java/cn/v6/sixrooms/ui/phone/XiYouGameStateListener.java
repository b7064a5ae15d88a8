package cn.v6.sixrooms.ui.phone;

import android.os.Message;

import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.ui.phone.game.XiYouGamePage.OnGameStateChangedListener;

/**
 * Handles game page state changes for the game room; only the rotation stop is acted on.
 */
final class XiYouGameStateListener implements OnGameStateChangedListener {
    private final GameRoomActivity gameRoomActivity;

    XiYouGameStateListener(GameRoomActivity activity) {
        this.gameRoomActivity = activity;
    }

    /**
     * When the rotation stops, a message of type "1502" carrying the cached room id is queued to
     * the activity handler with what = 1. Nothing is sent while the cache is null.
     */
    public void OnRotateStop() {
        if (this.gameRoomActivity.roomIdCache != null) {
            // Message.obtain takes a message from the shared pool instead of allocating one.
            Message message = Message.obtain();
            RoommsgBean roommsgBean = new RoommsgBean();
            roommsgBean.setContent(this.gameRoomActivity.roomIdCache);
            roommsgBean.setTypeID("1502");
            message.obj = roommsgBean;
            message.what = 1;
            this.gameRoomActivity.handler.sendMessage(message);
        }
    }
}
