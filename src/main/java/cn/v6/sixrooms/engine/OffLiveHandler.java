/*
 * Handles the reply to ending a live stream and reports the outcome to engine.offlineListener.
 * Flag "001" logs the content and calls finish, and other flags call handleErrorInfo. A reply that
 * cannot be parsed gives error 1007, and a "fail" result gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

final class OffLiveHandler extends Handler {
    final LiveRoomEngine engine;

    OffLiveHandler(LiveRoomEngine v6LiveInitEngine) {
        this.engine = v6LiveInitEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(LiveRoomEngine.TAG, "offLive---" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jObject = new JSONObject(result);
                // opt keeps the raw value, so only a string "001" counts as success; any other
                // value takes the error branch.
                if ("001".equals(jObject.opt("flag"))) {
                    LogUtils.i(LiveRoomEngine.TAG, jObject.optString("content"));
                    engine.offlineListener.finish();
                } else {
                    engine.offlineListener.handleErrorInfo(jObject.getString("flag"),
                            jObject.getString("flag"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                engine.offlineListener.error(1007);
            }
        } else {
            engine.offlineListener.error(1006);
        }
    }

}
