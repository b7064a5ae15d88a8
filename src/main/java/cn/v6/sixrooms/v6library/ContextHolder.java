/*
 * Holds one process-wide Context in a static field; initial must run first, or getContext returns
 * null.
 */
package cn.v6.sixrooms.v6library;

import android.content.Context;

public class ContextHolder {
	private static Context context;

	/**
	 * 初始化全局上下文
	 */
	public static void initial(Context context) {
		ContextHolder.context = context;
	}

	/**
	 * 获取全局上下文
	 */
	public static Context getContext() {
		return context;
	}
}
