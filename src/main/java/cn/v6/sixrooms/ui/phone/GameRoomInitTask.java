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
        // The chat list adapter is set up before the click, reconnect and recharge hooks are
        // attached.
        activity.initChatListAdapter();
        activity.setOnGLSurfaceViewClickListener();
        activity.initReconnectReciever();
        activity.registerRoomRecharge();
        // The sliding menu is enabled last, after the rest of the room is set up.
        activity.enableSlidingMenu();
    }
}
