/*
 * Handles the login prompt on the post screen. Confirming routes to the login activity by its
 * intent action, and declining does nothing, leaving the user on the page.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

	/**
	 * 登录dialog回调
	 */
	final class MBlogLoginDialogListener implements DialogListener {
		final SendMBlogActivity activity;
		MBlogLoginDialogListener(SendMBlogActivity activity) {
			this.activity = activity;
		}

		@Override
		public void positive(int dialog) {
			Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
		}

		@Override
		public void negative(int dialog) {
			
		}
	}
