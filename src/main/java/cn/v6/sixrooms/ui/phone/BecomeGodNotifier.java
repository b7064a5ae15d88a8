/*
 * Runnable that, when run, hands its stored BecomeGodBean to processBecomeGod on the activity
 * reached through the holder it was built with.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.BecomeGodBean;

final class BecomeGodNotifier implements Runnable {
    final RoomActivityHolder owner;
    final BecomeGodBean becomeGodBean;

    BecomeGodNotifier(RoomActivityHolder holder, BecomeGodBean bean) {
        owner = holder;
        becomeGodBean = bean;
    }

    @Override
    public final void run() {
        owner.activity.processBecomeGod(becomeGodBean);
    }
}
