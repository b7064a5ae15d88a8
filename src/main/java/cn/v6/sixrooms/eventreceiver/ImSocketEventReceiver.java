/*
 * Lazily created singleton that owns one ImSocketEventObserver and subscribes it to foreground,
 * background, logout and restart events through EventManager. registerEvent and unregisterEvent
 * touch the same four event classes with the same observer instance, so unregistering undoes a
 * registration.
 */
package cn.v6.sixrooms.eventreceiver;

import cn.v6.sixrooms.v6library.event.ActivityOnRestartEvent;
import cn.v6.sixrooms.v6library.event.AppBackgroundEvent;
import cn.v6.sixrooms.v6library.event.AppForegroundEvent;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LogoutEvent;

public class ImSocketEventReceiver {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile ImSocketEventReceiver instance = null; 
    /**
     * Package-visible so the observer logs under this class's simple name.
     */
    static final String tag = ImSocketEventReceiver.class.getSimpleName();
    private EventObserver observer;

    public static ImSocketEventReceiver getInstance() {
        if (null == instance) {
            synchronized (ImSocketEventReceiver.class) {
                if (null == instance) {
                    instance = new ImSocketEventReceiver();
                }
            }
        }
        return instance;
    }

    private ImSocketEventReceiver() {
        this.observer = new ImSocketEventObserver(this);
    }

    /**
     * Attaches the foreground, background, logout and restart events.
     */
    public void registerEvent() {
        EventManager.getDefault().attach(observer, AppForegroundEvent.class);
        EventManager.getDefault().attach(observer, AppBackgroundEvent.class);
        EventManager.getDefault().attach(observer, LogoutEvent.class);
        EventManager.getDefault().attach(observer, ActivityOnRestartEvent.class);
    }

    /**
     * Must list the same event classes as registerEvent; any class left out would stay attached.
     */
    public void unregisterEvent() {
        EventManager.getDefault().detach(observer, AppForegroundEvent.class);
        EventManager.getDefault().detach(observer, AppBackgroundEvent.class);
        EventManager.getDefault().detach(observer, LogoutEvent.class);
        EventManager.getDefault().detach(observer, ActivityOnRestartEvent.class);
    }
}
