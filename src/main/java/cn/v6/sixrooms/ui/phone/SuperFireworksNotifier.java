/*
 * Runnable that, when run, hands its stored SuperFireworksBean to processSuperFireworks on the
 * holder's activity.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.SuperFireworksBean;

final class SuperFireworksNotifier implements Runnable {
    final RoomActivityHolder owner;
    final SuperFireworksBean superFireworksBean;

    SuperFireworksNotifier(RoomActivityHolder holder, SuperFireworksBean bean) {
        owner = holder;
        superFireworksBean = bean;
    }

    @Override
    public final void run() {
        owner.activity.processSuperFireworks(superFireworksBean);
    }
}
