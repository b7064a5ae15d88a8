package cn.v6.sixrooms.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times and durations as display text.
 */
public class DateUtil {
	/** 小于此值的时间按秒计（1973 年以前的毫秒数） */
	private static final long SECONDS_LIMIT = 100000000000L;
	/** 不小于此值的时间按微秒计 */
	private static final long MICROSECONDS_LIMIT = 1000000000000000L;
	private static final long TWO_MINUTES = 2 * 60 * 1000L;

	private static String format(String pattern, long millis) {
		// A fresh formatter on each call, so no formatter is ever shared between threads. Times
		// are in the device's time zone.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}

	/** 当前时间，如 "2016-05-20 12:30:00" */
	public static String getStringDates() {
		return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
	}

	/** 当前时分，如 "12:30" */
	public static String getHourMinuteCurr() {
		return format("HH:mm", System.currentTimeMillis());
	}

	/**
	 * @param millisString 毫秒数的文字
	 * @return 时分，如 "12:30"（不是数字时原样返回）
	 */
	public static String getHourTime(String millisString) {
		try {
			return format("HH:mm", Long.parseLong(millisString));
		} catch (NumberFormatException e) {
			return millisString;
		}
	}

	/**
	 * 以秒或微秒（IM 服务器的时间）计的时间换为毫秒；已是毫秒的不变
	 */
	public static long getMilliSeconds(long time) {
		// For example, 1463718600000000 (µs) gives 1463718600000 ms, and 1463718600 (s) gives
		// 1463718600000 ms. Values between the two limits are taken as milliseconds.
		if (Math.abs(time) >= MICROSECONDS_LIMIT) {
			return time / 1000;
		}
		return time != 0 && Math.abs(time) < SECONDS_LIMIT ? time * 1000 : time;
	}

	/** 两个时间（毫秒）相差超过两分钟 */
	public static boolean longThan2minutes(long time1, long time2) {
		// Exactly two minutes apart does not count as longer.
		return Math.abs(time1 - time2) > TWO_MINUTES;
	}

	/** 两个时间（毫秒）不在同一天 */
	public static boolean isInAnotherDay(long time1, long time2) {
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(time1);
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(time2);
		return c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR)
				|| c1.get(Calendar.DAY_OF_YEAR) != c2.get(Calendar.DAY_OF_YEAR);
	}

	/** 与今天相差的天数（今天 0，昨天 1） */
	private static int daysBeforeToday(long millis) {
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(millis);
		Calendar today = Calendar.getInstance();
		int days = 0;
		// Steps the day forward one calendar day at a time, stopping after 2. The result is 0
		// (today or a later day), 1 (yesterday) or 2 (earlier). Stepping by calendar day keeps
		// year ends right: Dec 31 seen on Jan 1 gives 1.
		while (day.get(Calendar.YEAR) < today.get(Calendar.YEAR)
				|| day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
						&& day.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR)) {
			day.add(Calendar.DAY_OF_YEAR, 1);
			if (++days > 1) {
				break;
			}
		}
		return days;
	}

	/**
	 * 会话列表中的时间：今天 "HH:mm"，昨天 "昨天"，今年 "MM-dd"，更早 "yyyy-MM-dd"
	 *
	 * @param time 秒或毫秒
	 */
	public static String getTimeInfo(long time) {
		// Zero or negative means there is no time, and nothing is shown.
		if (time <= 0) {
			return "";
		}
		long millis = getMilliSeconds(time);
		int days = daysBeforeToday(millis);
		if (days == 0) {
			return format("HH:mm", millis);
		} else if (days == 1) {
			return "昨天";
		}
		Calendar c = Calendar.getInstance();
		// The current year is read before c is moved to the given time.
		int year = c.get(Calendar.YEAR);
		c.setTimeInMillis(millis);
		return c.get(Calendar.YEAR) == year ? format("MM-dd", millis) : format("yyyy-MM-dd", millis);
	}

	/**
	 * 聊天中的时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，更早 "MM-dd HH:mm"
	 *
	 * @param time 毫秒
	 */
	public static String getTimeInfoInChat(long time) {
		int days = daysBeforeToday(time);
		if (days == 0) {
			return format("HH:mm", time);
		} else if (days == 1) {
			return "昨天 " + format("HH:mm", time);
		}
		return format("MM-dd HH:mm", time);
	}

	private static String twoDigits(long value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}

	/**
	 * 播放位置，如 "01:05"，满一小时时 "1:01:05"
	 */
	public static String millisToString(long millis) {
		// Negative times show as "00:00". For example, 3665000 ms gives "1:01:05".
		long seconds = Math.max(0, millis / 1000);
		long hours = seconds / 3600;
		String minSec = twoDigits(seconds / 60 % 60) + ":" + twoDigits(seconds % 60);
		return hours > 0 ? hours + ":" + minSec : minSec;
	}

	/**
	 * 歌曲时长，如 "03:25"
	 *
	 * @param seconds 秒
	 */
	public static String getDateDetailForFigure(int seconds) {
		int s = Math.max(0, seconds);
		return twoDigits(s / 60) + ":" + twoDigits(s % 60);
	}

	/** 倒计时 "HH:mm:ss" */
	public static String getHourFromMillisecond(long millis) {
		long seconds = Math.max(0, millis / 1000);
		// Hours are not capped at 24: 90000000 ms gives "25:00:00".
		return twoDigits(seconds / 3600) + ":" + twoDigits(seconds / 60 % 60) + ":" + twoDigits(seconds % 60);
	}

	/** 倒计时 "mm:ss" */
	public static String getMinuteFromMillisecond(long millis) {
		long seconds = Math.max(0, millis / 1000);
		// Minutes are not capped at 59: 3700000 ms gives "61:40".
		return twoDigits(seconds / 60) + ":" + twoDigits(seconds % 60);
	}
}
