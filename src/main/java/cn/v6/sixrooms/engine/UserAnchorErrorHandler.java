/*
 * Checks a user-anchor reply for failure only. A flag other than "001" goes to
 * engine.callBack.handleErrorInfo, and a "001" reply produces no callback. Missing keys or a
 * non-JSON reply report 1007, and a "fail" result reports 1006. Any other exception, including one
 * thrown from the callback, is only printed.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 只处理返回失败的情况
 */
final class UserAnchorErrorHandler extends Handler {
    final GetUserAnchorEngine engine;

    UserAnchorErrorHandler(GetUserAnchorEngine getUserAnchorEngine) {
        this.engine = getUserAnchorEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String json = bundle.getString("result");
        if (!"fail".equals(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                String flag = jObject.getString("flag"); // 返回的标记 001:成功
                String content = jObject.getString("content");
                // Example: flag "001" returns without any call, while flag "105" gives
                // handleErrorInfo("105", content).
                if (!"001".equals(flag)) {
                    engine.callBack.handleErrorInfo(flag, content);
                }
            }
            // 后台返回的数据不能转化成JsonObject类型
            catch (JSONException e) {
                engine.callBack.error(1007);
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 网络异常
        else {
            engine.callBack.error(1006);
        }
    }

}
