package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.widgets.phone.UserManagerView.onScrollStateListener;

/**
 * Reacts to swipes on the user manager view: a swipe up into the left half closes the panel, and a
 * swipe right closes the room.
 */
final class UserScrollStateListener implements onScrollStateListener {
    final GameRoomActivity gameRoomActivity;

    UserScrollStateListener(GameRoomActivity activity) {
        this.gameRoomActivity = activity;
    }

    public void up2ScreenLeftHalf() {
        // Only the panel closes; the room stays open.
        this.gameRoomActivity.userManagerView.finishView();
    }

    public void move2ScreenRight() {
        // The 200 ms delay lets the swipe animation finish before the activity closes.
        this.gameRoomActivity.handler.postDelayed(new FinishRunnable(this), 200);
    }
}
