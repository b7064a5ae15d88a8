package cn.v6.sixrooms.ui.phone;

/**
 * Runs the chat and menu setup for the game room as one task.
 */
final class GameRoomInitTask implements Runnable {
    final GameRoomActivity activity;
    
    GameRoomInitTask(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Views are found first; the data, listeners and animations use them. The room joins the
        // room list last, after the rest of the room is set up.
        GameRoomActivity.initViews(activity);
        GameRoomActivity.initData(activity);
        GameRoomActivity.initListeners(activity);
        GameRoomActivity.initAnimations(activity);
        GameRoomActivity.addToRoomManage(activity);
    }
}
