package cn.v6.sixrooms.ui.phone;

/**
 * Posted from UserScrollStateListener to finish the room activity after the delay.
 */
final class FinishRunnable implements Runnable {
    private final UserScrollStateListener listener;

    FinishRunnable(UserScrollStateListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.gameRoomActivity.finish();
    }
}
