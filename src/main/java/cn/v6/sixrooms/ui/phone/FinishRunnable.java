package cn.v6.sixrooms.ui.phone;

/**
 * Posted from ScrollStateListener to finish the room activity after the delay.
 */
final class FinishRunnable implements Runnable {
    private final ScrollStateListener listener;

    FinishRunnable(ScrollStateListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.gameRoomActivity.finish();
    }
}
