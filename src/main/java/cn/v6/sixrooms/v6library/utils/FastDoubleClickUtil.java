package cn.v6.sixrooms.v6library.utils;

import android.os.SystemClock;

/**
 * Tells a click that comes too soon after the previous one, so a double tap runs its action once.
 */
public class FastDoubleClickUtil {
	/** 普通点击的最小间隔（毫秒） */
	private static final long CLICK_INTERVAL = 500;
	/** 耗时操作（打开房间、游戏等）点击的最小间隔（毫秒） */
	private static final long LONG_CLICK_INTERVAL = 1500;

	/**
	 * Shared by every caller, so a click on one button also blocks a click on another within the
	 * interval. Normal and long intervals are tracked separately.
	 */
	private static long lastClickTime;
	private static long lastLongClickTime;

	/**
	 * @return true when the last click was less than 500 ms ago; the time is recorded otherwise
	 */
	public static synchronized boolean isFastDoubleClick() {
		// elapsedRealtime is monotonic and unaffected by changes to the wall clock.
		long now = SystemClock.elapsedRealtime();
		// 0 means no click yet. A rejected click does not move the time: clicks at t, t+300 and
		// t+600 are accepted, rejected, accepted.
		if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	/**
	 * @return true when the last such click was less than 1500 ms ago; the time is recorded
	 *         otherwise
	 */
	public static synchronized boolean isFastLongClick() {
		long now = SystemClock.elapsedRealtime();
		if (lastLongClickTime != 0 && now - lastLongClickTime < LONG_CLICK_INTERVAL) {
			return true;
		}
		lastLongClickTime = now;
		return false;
	}
}
