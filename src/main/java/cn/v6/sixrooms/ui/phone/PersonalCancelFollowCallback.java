package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.CancelFollowEngine;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * Receives the outcome of an unfollow request for the personal screen. Every callback makes the
 * follow button clickable again, and only a success sets isFollowed to false and redraws the
 * button.
 */
final class PersonalCancelFollowCallback implements CancelFollowEngine.CallBack {
	final PersonalActivity activity;
	
	PersonalCancelFollowCallback(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void result(boolean success) {
		activity.followButton.setClickable(true);
		if (success) {
			activity.isFollowed = false;
			activity.refreshFollowButton();
		} else {
			// This failure uses the same followed_failed string as the follow callback.
			ToastUtils.showToast(R.string.followed_failed);
		}
	}
	
	@Override
	public final void handleErrorInfo(String code, String msgId) {
		activity.followButton.setClickable(true);
		activity.handleErrorResult(code, msgId, activity);
	}
	
	@Override
	public final void error(int msgId) {
		activity.followButton.setClickable(true);
		activity.showErrorToast(msgId);
	}
}
