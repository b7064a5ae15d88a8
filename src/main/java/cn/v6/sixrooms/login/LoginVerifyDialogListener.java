package cn.v6.sixrooms.login;

import cn.v6.sixrooms.R;
import android.os.Bundle;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * Handles the verification prompt: positive opens the code-verification screen with the ticket
 * this listener was built with, and negative does nothing, so the user stays on the login screen.
 */
final class LoginVerifyDialogListener implements DialogUtils.DialogListener {

    final LoginActivity loginActivity;
    final String        ticket;

    LoginVerifyDialogListener(LoginActivity loginActivity, String ticket) {
        this.loginActivity = loginActivity;
        this.ticket = ticket;
    }

    @Override
    public final void positive(int code) {
        // 跳转到msgverify界面收验证码
        try {
            Bundle bundle = new Bundle();
            // The target screen reads these keys; the number shown is a fixed text, not the user's
            // number.
            bundle.putString("from", "otherPlaceLogin");
            bundle.putString("ticket", ticket);
            bundle.putString("phoneNumber", loginActivity.getString(R.string.you_phone));
            Routers.routeActivity(loginActivity, "cn.v6.live.android.intent.action.msgverify", bundle);
            // Finishes only if routing did not throw; on failure the user stays here with a toast.
            loginActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("无法获取验证码");
        }
    }

    @Override
    public final void negative(int code) {
    }
}
