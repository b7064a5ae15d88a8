package cn.v6.sixrooms.v6library.event;

/**
 * Receives the events of the classes it was attached for in {@link EventManager}.
 */
public interface EventObserver {
	/**
	 * @param event the posted event object
	 * @param tag the tag given by the poster (may be null)
	 */
	void onEventChange(Object event, String tag);
}
