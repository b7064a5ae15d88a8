/*
 * Sets the game room window to keep the soft keyboard hidden and to resize its layout when the
 * keyboard shows.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.WindowManager;

final class GameRoomSoftInputTask implements Runnable {
    final GameRoomActivity activity;
    
    GameRoomSoftInputTask(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        
    }
}
