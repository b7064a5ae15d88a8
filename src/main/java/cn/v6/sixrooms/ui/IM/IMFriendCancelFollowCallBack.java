/*
 * Handles the result of an unfollow request for IMFriendFragment. Every outcome first calls
 * updateMenuListener. Server errors then go to the activity's handleIMErrorResult, and network
 * failures show a toast. The activity is taken from fragment.homeActivity once, when the callback
 * is built.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.CancelFollowEngine;

/**
 * 取消关注用户回调
 *
 */

final class IMFriendCancelFollowCallBack implements CancelFollowEngine.CallBack {
    final IMFriendFragment fragment;
    private IMSlidingActivity activity;

    IMFriendCancelFollowCallBack(IMFriendFragment fragment) {
        this.fragment = fragment;
        this.activity = this.fragment.homeActivity;
    }

    @Override
    public final void result(boolean isSuccess) {
        this.fragment.updateMenuListener();
    }

    @Override
    public final void handleErrorInfo(String errorCode, String errorMsg) {
        this.fragment.updateMenuListener();
        this.activity.handleIMErrorResult(errorCode, errorMsg, this.activity);
    }

    @Override
    public final void error(int errorCode) {
        this.fragment.updateMenuListener();
        this.activity.showToast(this.fragment.homeActivity.getResources().getString(
						R.string.tip_network_error_title));
    }
}
