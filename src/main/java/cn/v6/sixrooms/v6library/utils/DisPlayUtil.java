package cn.v6.sixrooms.v6library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen and room player sizes. Design sizes are given for a screen 720 pixels wide.
 */
public class DisPlayUtil {
	/** 设计稿宽度（像素） */
	private static final float DESIGN_WIDTH = 720f;

	public static int getWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 设计稿（720 宽）上的像素值换算为本机像素
	 */
	public static int getPix(Context context, int designPix) {
		// Scales by the current width, so landscape uses the long side. Example: 100 design pixels
		// on a 1080-wide screen gives round(100 * 1080 / 720) = 150.
		return Math.round(designPix * getWidth(context) / DESIGN_WIDTH);
	}

	public static int getWeightWidth(Context context, float weight) {
		// Truncates toward zero; the height version does the same.
		return (int) (getWidth(context) * weight);
	}

	public static int getWeightHeight(Context context, float weight) {
		return (int) (getHeight(context) * weight);
	}

	public static boolean isLandscape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * 竖屏房间播放器高度：屏幕短边的 3/4（4:3 视频）
	 */
	public static int getPlayerHeight(Context context) {
		// The short side gives the same height in either orientation. Multiplying before dividing
		// keeps integer precision: 1080 * 3 / 4 = 810.
		return Math.min(getWidth(context), getHeight(context)) * 3 / 4;
	}

	/**
	 * 家族房播放器高度：屏幕短边的 9/16（16:9 视频）
	 */
	public static int getFamilyPlayerHeight(Context context) {
		// 1080 * 9 / 16 = 607.5, truncated to 607.
		return Math.min(getWidth(context), getHeight(context)) * 9 / 16;
	}

	/**
	 * 把 view 的高度设为播放器高度
	 */
	public static void setPlayerHeight(Context context, View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// A view not yet added to a parent has no layout params; it gets full width plus the
		// player height.
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPlayerHeight(context));
		} else {
			params.height = getPlayerHeight(context);
		}
		view.setLayoutParams(params);
	}

	/**
	 * Same measurement as DensityUtil.getStatusBarHeight but not cached; returns 0 when both ways
	 * fail.
	 */
	public static int getStatusHeight(Activity activity) {
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		if (frame.top > 0) {
			return frame.top;
		}
		int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
	}
}
