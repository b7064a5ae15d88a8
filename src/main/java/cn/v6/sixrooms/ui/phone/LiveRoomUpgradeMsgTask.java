/*
 * Runnable that hands a captured RoomUpgradeMsg to LiveRoomActivity's RoomUpgradeWindowManager
 * through addShowMsg.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.RoomUpgradeMsg;

final class LiveRoomUpgradeMsgTask implements Runnable {
    final LiveRoomActivity activity;
    final RoomUpgradeMsg msg;
    
    LiveRoomUpgradeMsgTask(LiveRoomActivity activity, RoomUpgradeMsg msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public final void run() {
        // The manager is created on first use and kept on the activity, so messages from later
        // runs go to the same manager.
        if (this.activity.upgradeWindowManager == null) {
            this.activity.upgradeWindowManager = new RoomUpgradeWindowManager(this.activity);
        }

        this.activity.upgradeWindowManager.addShowMsg(this.msg);
    }
}
