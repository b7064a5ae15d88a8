/*
 * Routes login and logout events to HallActivity: a LoginEvent logs a line and calls onLogin, and
 * a LogoutEvent logs a line and calls onLogout. The choice is made by the event object's type, so
 * eventName is never read and any other event is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class EventReceiver implements EventObserver {
    private final HallActivity hallActivity;

    EventReceiver(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void onEventChange(Object event, String eventName) {
        if (event instanceof LoginEvent) {
            LogUtils.e(HallActivity.TAG, "InnerReceiver -----------注册或成功广播");
            this.hallActivity.onLogin();
        } else if (event instanceof LogoutEvent) {
            LogUtils.e(HallActivity.TAG, "InnerReceiver -----------注销广播");
            this.hallActivity.onLogout();
        }
    }
}
