package cn.v6.sixrooms.ui.IM;

import android.view.SurfaceView;

import cn.v6.sixrooms.avsolution.common.Event;
import cn.v6.sixrooms.avsolution.recorder.IRecorderManager;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * Recorder hooks for voice-only recording; no preview is shown.
 */
final class IMRecorderListener implements IRecorderManager {
    final IMChatActivity activity;

    IMRecorderListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public SurfaceView getSurface() {
        // A fresh SurfaceView is built on every call and is never attached to a layout.
        SurfaceView surfaceView = new SurfaceView(activity);
        return surfaceView;
    }

    @Override
    public int getCurrentRotation() {
        // Rotation and orientation are fixed at 0 because voice recording has no video to orient.
        return 0;
    }

    @Override
    public int getCurrentOrientation() {
        return 0;
    }

    @Override
    public void reportEvent(Event event) {
        // Events are only logged; i32 is printed as the event time.
        LogUtils.d(IMChatActivity.TAG, "reportEvent " + event.type);
        LogUtils.d(IMChatActivity.TAG, "reportEvent time " + event.i32);
    }

    @Override
    public void reportError(Event event) {
        // Errors are only logged at warn level; nothing here stops the recording or tells the
        // user.
        LogUtils.w(IMChatActivity.TAG, "reportError  type: " + event.type);
    }
}
