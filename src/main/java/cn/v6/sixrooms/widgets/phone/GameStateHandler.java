/*
 * Turns message 1 into onGameStart and message 2 into onGameEnd on the game view's listener, on
 * the handler's looper thread; other codes, or a null listener, do nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.Handler;
import android.os.Message;

final class GameStateHandler extends Handler {
    final XiYouGameView gameView;

    GameStateHandler(XiYouGameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                if (gameView.gameStartListener != null) {
                    gameView.gameStartListener.onGameStart();
                }
                return;
            case 2:
                if (gameView.gameStartListener != null) {
                    gameView.gameStartListener.onGameEnd();
                }
            default:
        }
    }
}
