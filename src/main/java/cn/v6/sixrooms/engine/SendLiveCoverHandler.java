/*
 * Reports the outcome of uploading a live cover image to engine.uploadListener. Flag "001" calls
 * uploadSuccess, and any other flag calls uploadFail with flag and content. Both keys must be
 * present or error 1007 is reported, and a "fail" result reports 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class SendLiveCoverHandler extends Handler {
    final LiveRoomEngine engine;

    SendLiveCoverHandler(LiveRoomEngine v6LiveInitEngine) {
        this.engine = v6LiveInitEngine;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(LiveRoomEngine.TAG, "sendLiveCover---" + result);

        if (!"fail".equals(result)) {
            try {
                JSONObject jObject = new JSONObject(result);
                String flag = jObject.getString("flag");
                // content is read even on success and is logged after the callback.
                String content = jObject.getString("content");

                // With no listener set, a parsed reply is dropped without any callback and without
                // logging its content.
                if (engine.uploadListener != null) {
                    if ("001".equals(flag)) {
                        engine.uploadListener.uploadSuccess();
                    } else {
                        engine.uploadListener.uploadFail(flag, content);
                    }
                    LogUtils.i(LiveRoomEngine.TAG, "content= " + content);
                }
            }
            // 后台返回的数据不能转化成JsonObject类型
            catch (JSONException e) {
                engine.uploadListener.error(1007);
                e.printStackTrace();
            }
        }
        // 网络异常
        else {
            engine.uploadListener.error(1006);
        }
    }
}
