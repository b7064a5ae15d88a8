package cn.v6.sixrooms.avsolution.common;

/**
 * A player or recorder event. type: 0 stopped, 1 opening, 2 playing, 3 playing ended, 4 stopping,
 * 9 buffering (i32 the percentage), 10 buffering ended, 13 displaying, 14 error (i32 the error
 * code, e.g. -30003 timeout).
 */
public class Event {
	/**
	 * These fields are public and mutable, so any receiver of a shared event can change it.
	 */
	public int type;
	public int i32;

	public Event(int type, int i32) {
		this.type = type;
		this.i32 = i32;
	}
}
