/*
 * Runnable that, when run, passes its stored BroadcastBean to processBroadcast on the holder's
 * activity, so the call can be queued and made later.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.BroadcastBean;

final class BroadcastNotifier implements Runnable {
    final RoomActivityHolder owner;
    final BroadcastBean broadcastBean;

    BroadcastNotifier(RoomActivityHolder holder, BroadcastBean bean) {
        owner = holder;
        broadcastBean = bean;
    }

    @Override
    public final void run() {
        owner.activity.processBroadcast(broadcastBean);
    }
}
