package cn.v6.sixrooms.ui.IM;

import java.util.TimerTask;

/**
 * Periodic tick that reports how many whole seconds have been recorded.
 */
final class IMRecordTimerTask extends TimerTask {
    final IMChatActivity activity;

    IMRecordTimerTask(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This runs on the Timer thread, so updateRecordSeconds is called from there, not from the
        // UI thread.
        long currentTime = System.currentTimeMillis() - activity.recordStartTime;
        // Seconds are truncated, so 2500 ms elapsed shows as 2.
        int seconds = (int) currentTime / 1000;
        activity.updateRecordSeconds(seconds);
    }
}
