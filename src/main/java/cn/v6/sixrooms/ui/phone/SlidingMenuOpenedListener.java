/*
 * Sliding menu listener that finishes ResetPasswordActivity as soon as the menu reports it has
 * opened.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class SlidingMenuOpenedListener implements OnOpenedListener {
	final ResetPasswordActivity activity;

	SlidingMenuOpenedListener(final ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpened() {
		this.activity.finish();
	}
}
