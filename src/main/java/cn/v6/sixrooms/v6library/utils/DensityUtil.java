package cn.v6.sixrooms.v6library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * dp/px conversion and screen sizes of the application's display.
 */
public class DensityUtil {
	/** 测量到的状态栏高度，未测量时为 0 */
	private static int statusBarHeight;

	private static DisplayMetrics metrics() {
		return ContextHolder.getContext().getResources().getDisplayMetrics();
	}

	public static int dip2px(float dpValue) {
		// Adding 0.5 rounds positive values to the nearest pixel: 10 dp at density 2.75 gives 27.5
		// + 0.5, which is 28.
		return (int) (dpValue * metrics().density + 0.5f);
	}

	public static int px2dip(float pxValue) {
		return (int) (pxValue / metrics().density + 0.5f);
	}

	public static float getScreenDensity() {
		return metrics().density;
	}

	public static int getScreenWidth() {
		return metrics().widthPixels;
	}

	public static int getScreenHeight() {
		return metrics().heightPixels;
	}

	/**
	 * 状态栏高度：窗口可见区域的顶部，测不到时取系统资源 status_bar_height
	 */
	public static int getStatusBarHeight(Activity activity) {
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// frame.top is 0 before the window is laid out or when the status bar is hidden. The
		// system dimension is the fallback.
		int height = frame.top;
		if (height <= 0) {
			int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
			if (resId > 0) {
				height = activity.getResources().getDimensionPixelSize(resId);
			}
		}
		// Only a positive height is stored. When both ways fail, the last measured height is
		// returned, or 0 if none was ever measured.
		if (height > 0) {
			statusBarHeight = height;
		}
		return statusBarHeight;
	}
}
