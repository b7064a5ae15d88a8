/*
 * Stand-in for com.common.log.Logger, the logger of the device fingerprint SDK: writes to the
 * Android log.
 */
package com.common.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debugError(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void printException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
