/*
 * Runnable that shows a short toast saying authorization is required, using LiveRoomActivity's
 * application context.
 */
package cn.v6.sixrooms.ui.phone;

import android.widget.Toast;

final class LiveRoomUnauthorizedToast implements Runnable {
    final LiveRoomActivity activity;
    
    LiveRoomUnauthorizedToast(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Toast.makeText(activity.getApplicationContext(), "You should be authorized first!",
                Toast.LENGTH_SHORT).show();
    }
}
