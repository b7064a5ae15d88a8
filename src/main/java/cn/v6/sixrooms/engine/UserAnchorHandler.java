/*
 * Parses a result string from a Message's data Bundle to learn whether the user is a signed
 * anchor, and reports to the engine's callBack. It calls result on success, handleErrorInfo for
 * another flag, or error with a code.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断用户是否是签约主播
 */
final class UserAnchorHandler extends Handler {
    final GetUserAnchorEngine engine;

    UserAnchorHandler(GetUserAnchorEngine getUserAnchorEngine) {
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
                if ("001".equals(flag)) {
                    JSONObject content = jObject.getJSONObject("content");
                    String isAnchor = content.optString("isAnchor"); // 0表示不是签约主播，1表示是
                    String url = content.optString("url");
                    // Only an isAnchor value of exactly "1" gives true; any other value gives
                    // false, and url is passed along either way.
                    engine.callBack.result(isAnchor.equals("1"), url);
                } else {
                    // On a non-"001" flag, content is read as a plain string message.
                    engine.callBack.handleErrorInfo(flag, jObject.getString("content"));
                }
            }
            // 后台返回的数据不能转化成JsonObject类型
            catch (JSONException e) {
                // Unparseable JSON or a missing flag/content key gives code 1007; other exceptions
                // below are only printed, with no callback.
                engine.callBack.error(1007);
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 网络异常
        else {
            // The "fail" string means the request failed, reported as 1006.
            engine.callBack.error(1006);
        }
    }
}
