package cn.v6.sixrooms.avsolution.player;

import cn.v6.sixrooms.avsolution.common.Event;

/**
 * Player callbacks: events (see Event), errors (type 14, code in i32) and native exceptions.
 */
public interface IPlayerManager {
	/**
	 * exception is an int code, the same form that IAVSolution.reportException takes.
	 */
	void reportException(int exception);

	void reportEvent(Event event);

	void reportError(Event error);
}
