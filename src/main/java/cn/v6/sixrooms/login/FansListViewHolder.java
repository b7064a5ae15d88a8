package cn.v6.sixrooms.login;

import android.app.Activity;
import android.content.Intent;

import cn.v6.sixrooms.login.manager.RegisterManager;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * 注册页的回调：成功时把票据和用户名交回登录页（见LoginActivity.onActivityResult），失败时关闭进度并提示
 */
final class FansListViewHolder implements RegisterManager.RegisterCallback {

    final RegisterActivity activity;

    FansListViewHolder(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerSucceed(String ticket, String username) {
        // Progress is closed on every callback path before the result or error is shown.
        activity.dismissProgress();
        Intent data = new Intent();
        data.putExtra("ticket", ticket);
        // The username goes under "op", so whoever reads this result must use that key.
        data.putExtra("op", username);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public final void registerError(int errorCode) {
        activity.dismissProgress();
        activity.handleRegisterError(errorCode);
    }

    @Override
    public final void verifyCodeSent(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public final void error(int what) {
        activity.dismissProgress();
        activity.showErrorToast(what);
    }

    @Override
    public final void handleErrorInfo(String code, String eInfo) {
        activity.dismissProgress();
        activity.handleErrorResult(code, eInfo, activity);
    }
}
