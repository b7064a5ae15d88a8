/*
 * Runnable that shows a captured guard status bean in LiveRoomActivity's guard popup, inside the
 * activity's guardAnimLayout.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.GuardStausBean;
import cn.v6.sixrooms.widgets.phone.ShowGuardPopWindow;

final class LiveRoomGuardTask implements Runnable {
    final LiveRoomActivity activity;
    final GuardStausBean bean;
    
    LiveRoomGuardTask(LiveRoomActivity activity, GuardStausBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void run() {
        // The popup is created on first use and stored on the activity, so guard events from later
        // runs reuse the same window.
        if (this.activity.guardPopWindow == null) {
            this.activity.guardPopWindow = new ShowGuardPopWindow(this.activity);
        }
        this.activity.guardPopWindow.onShow(this.bean, this.activity.guardAnimLayout);
    }
}
