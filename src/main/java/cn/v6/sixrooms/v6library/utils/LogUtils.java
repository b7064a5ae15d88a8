package cn.v6.sixrooms.v6library.utils;

import android.util.Log;

/**
 * 日志输出，消息为 null 时输出 "null"
 */
public class LogUtils {

	public static void d(String tag, String msg) {
		// String.valueOf turns a null message into "null", so Log always gets text.
		Log.d(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void w(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
