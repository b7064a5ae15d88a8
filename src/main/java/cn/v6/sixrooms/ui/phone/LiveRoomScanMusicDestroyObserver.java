/*
 * Event observer that calls onDestroy on the ScanMusicEngine singleton for every event it
 * receives, without checking the event type or name.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.ScanMusicEngine;
import cn.v6.sixrooms.v6library.event.EventObserver;

final class LiveRoomScanMusicDestroyObserver implements EventObserver {
    final LiveRoomActivity activity;
    
    LiveRoomScanMusicDestroyObserver(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEventChange(Object eventType, String eventName) {
        ScanMusicEngine.getInstances().onDestroy();
    }
}
