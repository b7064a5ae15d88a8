package cn.v6.sixrooms.v6library.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide event bus: observers are attached per event class, and an event goes to every
 * observer attached for its class. Delivery is on the main thread: at once when posted from it,
 * else posted to it.
 */
public class EventManager {
	/**
	 * volatile lets the double-checked locking in getDefault publish a fully built instance.
	 */
	private static volatile EventManager instance;

	private final Map<Class<?>, List<EventObserver>> observers = new HashMap<Class<?>, List<EventObserver>>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private EventManager() {
	}

	public static EventManager getDefault() {
		if (instance == null) {
			synchronized (EventManager.class) {
				if (instance == null) {
					instance = new EventManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Attaching the same observer twice for one class keeps one entry.
	 */
	public void attach(EventObserver observer, Class<?> eventClass) {
		if (observer == null || eventClass == null) {
			return;
		}
		// Every read and write of the map and its lists happens under this lock, and the lists are
		// never handed out.
		synchronized (observers) {
			List<EventObserver> list = observers.get(eventClass);
			if (list == null) {
				list = new ArrayList<EventObserver>();
				observers.put(eventClass, list);
			}
			if (!list.contains(observer)) {
				list.add(observer);
			}
		}
	}

	public void detach(EventObserver observer, Class<?> eventClass) {
		if (observer == null || eventClass == null) {
			return;
		}
		synchronized (observers) {
			List<EventObserver> list = observers.get(eventClass);
			if (list != null) {
				list.remove(observer);
				if (list.isEmpty()) {
					// Empty lists are dropped, so the map only holds classes that still have
					// observers.
					observers.remove(eventClass);
				}
			}
		}
	}

	/**
	 * Hands the event and tag to the observers attached for the event's class. The list is copied
	 * first, so an observer may detach itself while being notified.
	 */
	public void nodifyObservers(final Object event, final String tag) {
		if (event == null) {
			return;
		}
		final List<EventObserver> targets;
		synchronized (observers) {
			// Lookup is by exact runtime class. An event of a subclass does not reach observers
			// attached for its superclass.
			List<EventObserver> list = observers.get(event.getClass());
			if (list == null || list.isEmpty()) {
				return;
			}
			// The copy fixes the targets. An observer attached after this misses the event, and
			// one detached after it still gets the event.
			targets = new ArrayList<EventObserver>(list);
		}
		// From the main thread, observers run before nodifyObservers returns.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			deliver(targets, event, tag);
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					deliver(targets, event, tag);
				}
			});
		}
	}

	private static void deliver(List<EventObserver> targets, Object event, String tag) {
		for (EventObserver observer : targets) {
			observer.onEventChange(event, tag);
		}
	}
}
