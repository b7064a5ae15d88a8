/*
 * Layout listener that compares the window root height with ReplyActivity's root view height on
 * every layout pass and updates replyLoaded and the expression and empty-comment views.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ReplyActivity activity;

	KeyboardVisibilityListener(final ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout() {
		final int heightDiff = this.activity.rootView.getRootView().getHeight() - this.activity.rootView.getHeight();
		// A gap above 100 px sets replyLoaded and hides both panels; otherwise replyLoaded is
		// cleared and the empty-comment view is rechecked.
		if (heightDiff > 100) {
			this.activity.replyLoaded = true;
			this.activity.hideExpression();
			this.activity.hideEmptyCommentView();
		} else {
			this.activity.replyLoaded = false;
			if (this.activity.isEmptyComment()) {
				this.activity.judgmentDisplayEmptyComment();
			}
		}
	}
}
