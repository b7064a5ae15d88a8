/*
 * Handles the reply to a client login made with a key that is already known, and reports it to the
 * LoginClientEngine callback. The key supplied at construction, not one read from the reply, goes
 * to loginClientSuccess on flag "001" and to loginOtherPlace on "501". Other flags go to
 * handleErrorInfo, "fail" gives error 1006, and bad JSON gives 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginClientKeyHandler extends Handler {
    final LoginClientEngine loginClientEngine;
    /**
     * Echoed back unchanged in both the success and login-elsewhere callbacks.
     */
    final String loginKey;

    LoginClientKeyHandler(LoginClientEngine loginClientEngine, String loginKey) {
        this.loginClientEngine = loginClientEngine;
        this.loginKey = loginKey;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        String result = data.getString("result");
        LogUtils.i(LoginClientEngine.TAG, "LoginClient result=" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Content is read before the flag, so a reply without content becomes error 1007
                // even when its flag is "001".
                String content = jsonObject.getString("content");
                String flag = jsonObject.getString("flag");
                if (flag.equals("001")) {
                    // The login type is fixed to "login" here, whereas LoginClientHandler passes
                    // the engine's own loginType.
                    loginClientEngine.callback.loginClientSuccess(loginKey,"login");
                } else if (flag.equals("501")) {
                    loginClientEngine.callback.loginOtherPlace(loginKey);
                } else {
                    loginClientEngine.callback.handleErrorInfo(flag, content);
                }
            } catch (JSONException e2) {
                loginClientEngine.callback.error(1007);
            }
        } else {
            loginClientEngine.callback.error(1006);
        }
    }
}
