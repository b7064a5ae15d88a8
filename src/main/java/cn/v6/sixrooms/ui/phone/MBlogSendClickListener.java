/*
 * Publishes the post through sendMBlog on click, ignoring clicks that FastDoubleClickUtil flags as
 * rapid repeats so a quick double tap does not publish twice.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

	/**
	 * 发布微博
	 */
	final class MBlogSendClickListener implements View.OnClickListener {
		final SendMBlogActivity activity;
		MBlogSendClickListener(SendMBlogActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			if (!FastDoubleClickUtil.isFastDoubleClick()) {
				activity.sendMBlog();
			}
		}
	}
