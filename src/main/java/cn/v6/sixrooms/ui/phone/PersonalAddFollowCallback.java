/*
 * Receives the outcome of a follow request for the personal screen. Every callback makes the
 * follow button clickable again, and only a success sets isFollowed to true and redraws the
 * button.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.AddFollowEngine;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class PersonalAddFollowCallback implements AddFollowEngine.CallBack {
	final PersonalActivity activity;
	
	PersonalAddFollowCallback(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void result(boolean success) {
		// The button is clickable again on every outcome, so the user can retry after a failure.
		activity.followButton.setClickable(true);
		if (success) {
			activity.isFollowed = true;
			activity.refreshFollowButton();
		} else {
			ToastUtils.showToast(R.string.followed_failed);
		}
	}
	
	@Override
	public final void handleErrorInfo(String code, String msgId) {
		activity.followButton.setClickable(true);
		// The code and message id go to the activity's shared error handler.
		activity.handleErrorResult(code, msgId, activity);
	}
	
	@Override
	public final void error(int msgId) {
		activity.followButton.setClickable(true);
		activity.showErrorToast(msgId);
	}
}
