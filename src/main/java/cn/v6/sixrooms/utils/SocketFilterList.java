package cn.v6.sixrooms.utils;

import java.util.ArrayList;

/**
 * The room socket message types (typeID) that a super girl event room does not take: the room
 * games (start, end, plane, lucky draw, pig and duck), which that room does not hold.
 */
final class SocketFilterList extends ArrayList<String> {
	private static final long serialVersionUID = 1L;

	/**
	 * Entries are strings, so a contains lookup must pass the typeID as text.
	 */
	SocketFilterList() {
		add("1601");
		add("1602");
		add("1611");
		add("1612");
		add("1613");
		add("1621");
		add("1622");
		add("1623");
		add("1631");
	}
}
