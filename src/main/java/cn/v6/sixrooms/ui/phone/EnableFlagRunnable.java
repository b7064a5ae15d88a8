/*
 * When run, sets HallActivity's exitPending flag to true and touches no other state.
 */
package cn.v6.sixrooms.ui.phone;

final class EnableFlagRunnable implements Runnable {
    private final HallActivity hallActivity;

    EnableFlagRunnable(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void run() {
        this.hallActivity.exitPending = true;
    }
}
