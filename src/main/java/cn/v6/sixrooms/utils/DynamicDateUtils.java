/*
 * Turns a Unix timestamp, given as a decimal string of seconds, into a display label based on its
 * distance from a reference time. Under one minute it gives a fixed label, and under one hour a
 * minute count. Beyond that it gives HH:mm when both times share a calendar day, MM-dd HH:mm when
 * they share a year, and yyyy-MM-dd HH:mm otherwise. The one-argument overload uses the current
 * clock as the reference.
 */
package cn.v6.sixrooms.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DynamicDateUtils {

	private static final String TAG = DynamicDateUtils.class.getSimpleName();

	/**
	 * Formats a timestamp in seconds relative to the current time.
	 */
	public static String dateToStr(String dateStr) {
		String nowDateStr = System.currentTimeMillis() / 1000 + "";
		return dateToStr(dateStr, nowDateStr);
	}

	public static String dateToStr(String dateStr, String nowDateStr) {

		String dynDate = "";
		// Empty input, and any value starting with "0" (including "0" itself), yields an empty
		// label.
		if (TextUtils.isEmpty(dateStr) || (dateStr != null && dateStr.startsWith("0"))) {
			return dynDate;
		}

		long date = 0;
		try {
			// Appending "000" turns seconds into milliseconds as text, so "1700000000" becomes
			// 1700000000000; non-numeric input returns an empty label.
			date = Long.parseLong(dateStr + "000");
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return dynDate;
		}

		long nowDate = 0;
		// Without a usable reference time no relative label is possible, so the full date format
		// is used instead.
		if (TextUtils.isEmpty(nowDateStr) || (nowDateStr != null && nowDateStr.startsWith("0"))) {
			return allDateFormat(date);
		}

		try {
			nowDate = Long.parseLong(nowDateStr + "000");
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return allDateFormat(date);
		}
		long dateDis = nowDate - date;
		// A timestamp later than the reference gives a negative distance and also lands in this
		// first branch.
		if (dateDis < 60 * 1000) {
			dynDate = "刚刚";
		} else if (dateDis < 60 * 1000 * 60) {
			// Integer division floors the count, so a distance of 150000 ms gives 2.
			dynDate = (int) (dateDis / (60 * 1000)) + "分钟前";
		} else if (isInAnotherDay(date, nowDate)) {
			dynDate = todayDateFormat(date);
		} else {
			boolean isThisYear = false;
			// Years are compared as formatted strings in the default time zone.
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
			String dateY = sdf1.format(new Date(date));
			String nowY = sdf1.format(new Date(nowDate));
			if (dateY.equals(nowY)) {
				isThisYear = true;
			}
			if (isThisYear) {
				dynDate = thisYearDateFormat(date);
			} else {
				dynDate = allDateFormat(date);
			}
		}
		return dynDate;
	}

	public static String allDateFormat(long date) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf1.format(new Date(date));
	}

	public static String thisYearDateFormat(long date) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
		return sdf1.format(new Date(date));
	}

	public static String todayDateFormat(long date) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
		return sdf1.format(new Date(date));
	}

	// Returns true when both timestamps fall on the same calendar day.
	public static boolean isInAnotherDay(long date1, long date2) {
		Calendar calendar1 = Calendar.getInstance(TimeZone.getDefault());
		calendar1.setTime(new Date(date1));
		int date1day = calendar1.get(Calendar.DATE);
		Calendar calendar2 = Calendar.getInstance(TimeZone.getDefault());
		calendar2.setTime(new Date(date2));
		int date2day = calendar2.get(Calendar.DATE);
		// Day of month alone would also match the same date in other months, so month and year are
		// compared as well.
		return date1day == date2day
				&& calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
				&& calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
	}

}
