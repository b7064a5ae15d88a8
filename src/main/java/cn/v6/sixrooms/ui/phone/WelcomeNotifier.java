/*
 * Runnable that, when run, hands its stored WelcomeBean to processWelcome on the holder's
 * activity.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.WelcomeBean;

final class WelcomeNotifier implements Runnable {
    final RoomActivityHolder owner;
    final WelcomeBean welcomeBean;

    WelcomeNotifier(RoomActivityHolder holder, WelcomeBean bean) {
        owner = holder;
        welcomeBean = bean;
    }

    @Override
    public final void run() {
        owner.activity.processWelcome(welcomeBean);
    }
}
