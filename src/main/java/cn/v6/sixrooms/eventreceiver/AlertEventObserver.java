/*
 * Reacts to activity restart events by starting AlertService when no running instance is found;
 * any other event object, and the tag argument, are ignored.
 */
package cn.v6.sixrooms.eventreceiver;

import android.content.Intent;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.service.AlertService;
import cn.v6.sixrooms.v6library.event.ActivityOnRestartEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.utils.ActivityManagerUtils;

/**
 * Description :后台提醒
 */
final class AlertEventObserver implements EventObserver {
    final AlertEventReceiver receiver;

    AlertEventObserver(AlertEventReceiver receiver) {
        this.receiver = receiver;
    }

    @Override public final void onEventChange(Object observable, String tag) {
        if (observable instanceof ActivityOnRestartEvent) {
            // Checked by class name so a restart only asks to start the service when it is not
            // already reported as running.
            if (!ActivityManagerUtils.isServiceWorked( AlertService.class.getName())) {
                Intent intent = new Intent(PhoneApplication.mContext, AlertService.class);
                PhoneApplication.mContext.startService(intent);
            }
        }
    }
}
