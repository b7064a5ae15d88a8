package cn.v6.sixrooms.photo.utils;

import android.content.Context;

/**
 * 按名称查找选图界面的资源
 */
public class Res {
	private static Context context;

	public static void init(Context c) {
		// Keeps the application context, so the static field holds no activity.
		context = c.getApplicationContext();
	}

	/**
	 * @return the id of the drawable with that name, 0 when there is none
	 */
	public static int getDrawableID(String name) {
		// init must run first, or context is null.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
