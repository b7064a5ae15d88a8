/*
 * Turns the result string of a live-start request, carried in a Message's data Bundle, into a call
 * on the engine's liveInitListener. A "001" flag calls start with the engine's title, stream
 * address and live id, another flag calls handleErrorInfo, and failures call error with a code.
 * The listener is null-checked before each call.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

final class LiveStartHandler extends Handler {
    final LiveRoomEngine engine;

    LiveStartHandler(LiveRoomEngine v6LiveInitEngine) {
        this.engine = v6LiveInitEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(LiveRoomEngine.TAG, result);
        // The literal "fail" yields error 1006; any other string is parsed as JSON.
        if (!"fail".equals(result)) {
            try {
                JSONObject jObject = new JSONObject(result);
                if ("001".equals(jObject.opt("flag"))) {
                    // 直播开启
                    if (engine.liveInitListener != null) {
                        engine.liveInitListener.start(engine.liveTitle, engine.streamIp,
                                engine.liveId, false);
                    }
                } else if (engine.liveInitListener != null) {
                    engine.liveInitListener.handleErrorInfo(jObject.getString("flag"),
                            jObject.getString("content"));
                }
            } catch (Exception e) {
                // Unparseable text, or a missing "flag" or "content" key on the error branch, ends
                // here as error 1007.
                e.printStackTrace();
                if (engine.liveInitListener != null) {
                    engine.liveInitListener.error(1007);
                }
            }
        } else if (engine.liveInitListener != null) {
            engine.liveInitListener.error(1006);
        }
    }
}
