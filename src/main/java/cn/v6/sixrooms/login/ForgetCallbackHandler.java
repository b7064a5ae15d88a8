/*
 * Receives ForgetActivity's results for username recovery and verification-code requests. A
 * username lookup that succeeds closes the progress and opens FindUsernameActivity with the names,
 * then finishes this screen. Code requests show the server message as a toast. Errors are logged,
 * progress removed and the activity shows the message.
 */
package cn.v6.sixrooms.login;

import android.content.Intent;

import cn.v6.sixrooms.login.interfaces.ForgetCallback;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

import java.util.Map;

final class ForgetCallbackHandler implements ForgetCallback {

    final ForgetActivity activity;

    ForgetCallbackHandler(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void findUsernameSucceed(String[] usernames) {
        activity.removeProgress();
        Intent intent = new Intent(activity, FindUsernameActivity.class);
        intent.putExtra("usernames", usernames); // 用户名
        activity.startActivity(intent);
        // Finishing takes the recovery screen off the back stack, so leaving the results screen
        // does not return to it.
        activity.finish();
    }

    @Override
    public final void getVerifyCodeSuccess(Map<String, String> data) {
        // The uid is kept on the activity for later steps; it is null when the map has no "uid"
        // key.
        activity.userId = data.get("uid");
        ToastUtils.showToast(data.get("msg"));
    }

    @Override
    public final void getVerifyCodeSuccess(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public final void error(int error) {
        // Numeric errors are logged, and the activity then turns them into a toast.
        LogUtils.e(ForgetActivity.TAG, "Forget__" + "error:" + error);
        activity.removeProgress();
        activity.showErrorToast(error);
    }

    @Override
    public final void handleErrorInfo(String error, String errorInfo) {
        LogUtils.e(ForgetActivity.TAG,	"Forget__" + "handleErrorInfo:" + "(" + error + ")" + errorInfo);
        // Progress is removed before the error is shown, so the dialog never hides the message.
        activity.removeProgress();
        activity.handleErrorResult(error, errorInfo, activity);
    }
}
