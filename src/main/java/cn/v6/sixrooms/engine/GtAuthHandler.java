/*
 * Parses the reply to a verification-parameter request and passes the outcome to engine.callBack.
 * A "001" reply carries content as a JSON string, which is parsed a second time for success, gt
 * and challenge. Flag "106" is reported as success with 0 and two empty strings, and other flags
 * go to serverError. Only JSONException is caught and reported as phoneError 1007, and a "fail"
 * result gives phoneError 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校验极验服务器返回的消息
 */
final class GtAuthHandler extends Handler {
    final GtAuthEngine engine;

    GtAuthHandler(GtAuthEngine gtAuthEngine) {
        this.engine = gtAuthEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        // Logs the whole bundle at error level, not just the result string.
        LogUtils.e("GtAuthEngine", bundle.toString());
        String json = bundle.getString("result");
        if (!"fail".equals(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                String flag = jObject.getString("flag"); // 返回的标记 001:成功
                String content = jObject.getString("content");
                if ("001".equals(flag)) {
                    // content arrives as text, so it is parsed again; a missing success, gt or
                    // challenge key throws here and ends in phoneError 1007.
                    JSONObject jo = new JSONObject(content);
                    int success = jo.getInt("success");
                    String gt = jo.getString("gt");
                    String challenge = jo.getString("challenge");
                    engine.callBack.success(success, gt, challenge);
                } else {
                    if ("106".equals(flag)) {
                        //106：按成功处理，参数为空
                        engine.callBack.success(0, "", "");
                    } else {
                        engine.callBack.serverError(flag, content);
                    }
                }
            }
            // 后台返回的数据不能转化成JsonObject类型
            catch (JSONException e) {
                e.printStackTrace();
                engine.callBack.phoneError(1007);
            }
        } else {
            engine.callBack.phoneError(1006);
        }
    }
}
