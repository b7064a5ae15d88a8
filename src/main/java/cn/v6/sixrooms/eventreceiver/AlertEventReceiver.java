/*
 * Process-wide holder of one AlertEventObserver, subscribing it to ActivityOnRestartEvent on
 * registerEvent and removing it on unregisterEvent.
 */
package cn.v6.sixrooms.eventreceiver;

import cn.v6.sixrooms.v6library.event.ActivityOnRestartEvent;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;

/**
 * Description :后台提醒Service
 */
public class AlertEventReceiver {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AlertEventReceiver instance = null;
    private EventObserver observer;

    public static AlertEventReceiver getInstance() {
        if (null == instance) {
            synchronized (AlertEventReceiver.class) {
                if (null == instance) {
                    instance = new AlertEventReceiver();
                }
            }
        }
        return instance;
    }

    private AlertEventReceiver() {
        this.observer = new AlertEventObserver(this);
    }

    public void registerEvent() {
        EventManager.getDefault().attach(observer, ActivityOnRestartEvent.class);
    }
    public void unregisterEvent() {
        // Detaches the same observer object that was attached, since the constructor creates it
        // only once.
        EventManager.getDefault().detach(observer, ActivityOnRestartEvent.class);
    }
}
