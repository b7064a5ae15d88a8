/*
 * On each global layout pass, a root view more than 100 pixels taller than the activity's root
 * layout is taken to mean the soft keyboard is open. In that case any visible expression keyboard
 * is hidden, so the two do not stay on screen together.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;

	/**
	 * 键盘布局监听
	 */
	final class MBlogKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
		final SendMBlogActivity activity;
		MBlogKeyboardLayoutListener(SendMBlogActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onGlobalLayout() {
			int heightDiff = activity.rootLayout.getRootView().getHeight() - activity.rootLayout.getHeight();
	        if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
	        	if(activity.expressionKeyboard.getVisibility() == View.VISIBLE){
	        		// Pins the input container back to the bottom and resets the expression button
	        		// icon to match the hidden keyboard.
	        		activity.containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
	        		activity.expressionKeyboard.setVisibility(View.GONE);
	        		activity.expressionButton.setImageResource(R.drawable.update_mitem4);
	        	}
	        }
		}
	}
