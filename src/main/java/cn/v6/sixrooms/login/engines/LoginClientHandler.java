/*
 * Handles the reply to a client login request for the LoginClientEngine callback. Flag "001"
 * reports success with the top-level key and the engine's loginType. Flag "501" passes that key to
 * loginOtherPlace. Other flags forward flag and content, "fail" gives error 1006, and malformed
 * JSON gives 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginClientHandler extends Handler {
    final LoginClientEngine loginClientEngine;

    LoginClientHandler(LoginClientEngine loginClientEngine) {
        this.loginClientEngine = loginClientEngine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        String result = data.getString("result");
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                // Content is required even on success, so a reply without it goes to error 1007
                // before the flag is checked.
                String content = jsonObject.getString("content");
                if ("001".equals(flag)) {
                    // The key sits at the top level of the reply, not inside content.
                    String loginKey = jsonObject.getString("key");
                    loginClientEngine.callback.loginClientSuccess(loginKey,loginClientEngine.loginType);
                }else if(flag.equals("501")){
                    // Flag "501" also carries a top-level key. A missing key here is reported as
                    // 1007, not as a login elsewhere.
                    String loginkey = jsonObject.getString("key");
                    loginClientEngine.callback.loginOtherPlace(loginkey);
                }else {
                    loginClientEngine.callback.handleErrorInfo(flag,content);
                }
            } catch (JSONException e2) {
                loginClientEngine.callback.error(1007);
                e2.printStackTrace();
            }
        } else {
            loginClientEngine.callback.error(1006);
        }
    }
}
