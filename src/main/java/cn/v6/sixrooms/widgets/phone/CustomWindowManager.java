/*
 * Adds one view at a time to a window through the application's WindowManager, centered at the top
 * and pushed down by a dp offset, and removes it again. The isAdded flag makes removeWindow do
 * nothing before an add or after an earlier removal.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.v6.sixrooms.v6library.utils.DensityUtil;

/** 
 * Adds a view as a floating system window and removes it again.
 * */

public class CustomWindowManager {
	private WindowManager windowManager;
	private View view;
	private boolean isAdded = false;

	public CustomWindowManager(Context context) {
		// The application context is used so the manager does not depend on the caller's context.
		windowManager = (WindowManager) context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
	}

	public void createWindow(final View view,int offY) {
		this.view = view;
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		// Keeps the screen on while shown; being not focusable leaves key input to the windows
		// beneath.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		layoutParams.type = 2005;
		layoutParams.gravity= Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		// offY is given in dp and turned into pixels for the vertical offset.
		layoutParams.y = DensityUtil.dip2px(offY);

		windowManager.addView(view, layoutParams);
		isAdded = true;
	}
	
	public void createWindow(final View view) {
		createWindow(view, 0);
	}

	public void removeWindow() {
		if (isAdded) {
			windowManager.removeView(view);
			isAdded = false;
		}
	}
	public View getRootView(){
		return view;
	}
}
