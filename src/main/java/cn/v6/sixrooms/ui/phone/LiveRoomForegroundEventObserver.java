/*
 * Event observer that calls LiveRoomActivity.loadScanMusic whenever an AppForegroundEvent arrives
 * and logs that the app came back from the background. Every other event type is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.event.AppForegroundEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class LiveRoomForegroundEventObserver implements EventObserver {
    final LiveRoomActivity activity;
    
    LiveRoomForegroundEventObserver(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEventChange(Object eventType, String eventName) {
        if (eventType instanceof AppForegroundEvent) {
            LiveRoomActivity.loadScanMusic();
            LogUtils.e("ScanMusicEngine", "从后台切换到前台");
        }
    }
}
