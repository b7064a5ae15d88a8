/*
 * Parses the reply to an auth-key request and reports it through the callback field of
 * AuthKeyEngine. That field is read when the message arrives rather than captured at construction,
 * so whichever callback the engine holds at that moment receives the result. Flag "001" passes
 * content to authKeyResult and other flags go to handleErrorInfo. "fail" gives 1006 and bad JSON
 * gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class AuthKeyHandler extends Handler {

    final AuthKeyEngine authKeyEngine;

    AuthKeyHandler(AuthKeyEngine authKeyEngine) {
        this.authKeyEngine = authKeyEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(AuthKeyEngine.TAG, "AuthKeyEngine==" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                String content = jsonObject.getString("content");
                if ("001".equals(flag)) {
                    authKeyEngine.callBack.authKeyResult(content);
                } else {
                    authKeyEngine.callBack.handleErrorInfo(flag, content);
                }
            } catch (JSONException e) {
                authKeyEngine.callBack.error(1007);
                e.printStackTrace();
            }
        } else {
            authKeyEngine.callBack.error(1006);
        }

    }
}
