/*
 * Reloads the gift box dialog's currency whenever a login event arrives; data of any other type is
 * ignored, and the status string is not used.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;

/**
 * 登录事件观察者
 */
final class LoginEventObserver implements EventObserver {
    final GiftBoxDialog dialog;

    LoginEventObserver(GiftBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onEventChange(Object data, String status) {
        if (data instanceof LoginEvent) {
            dialog.loadCurrency();
        }
    }
}
