/*
 * Delivers room system messages from a reply to engine.callback on the looper it was given. With
 * flag "001", content holding an array produces one onRoomMsgSysResult call per element in order,
 * and content holding an object produces a single call. Other flags go to handleErrorInfo. Any
 * exception, including one thrown inside a callback, reports 1007, and "fail" reports 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

final class RoomMsgSysHandler extends Handler {
    final GetRoomMsgSysEngine engine;

    RoomMsgSysHandler(GetRoomMsgSysEngine getRoomMsgSysEngine, Looper looper) {
        super(looper);
        engine = getRoomMsgSysEngine;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String json = bundle.getString("result");
        LogUtils.i("GetRoomMsgSysEngine", "result_GetRoomMsgSysEngine==" + json);
        if (!"fail".equals(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                String flag = jObject.getString("flag");
                String content = jObject.getString("content");
                JSONArray jsonArray = null;

                if ("001".equals(flag)) {
                    // An empty array produces no callback. If, say, the third element is not an
                    // object, the first two have already been delivered before error 1007 is
                    // reported.
                    if (JsonParseUtils.isJsonArray(content)) {
                        jsonArray = new JSONArray(content);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = jsonArray.getJSONObject(i);
                            engine.callback.onRoomMsgSysResult(jo);
                        }
                    } else {
                        JSONObject jo = new JSONObject(content);
                        engine.callback.onRoomMsgSysResult(jo);
                    }
                } else {
                    LogUtils.i("GetRoomMsgSysEngine", "result_GetRoomMsgSysEngine==content--" + content);
                    engine.callback.handleErrorInfo(flag, content);
                }
            } catch (Exception e) {
                engine.callback.error(1007);
                e.printStackTrace();
            }
        } else {
            engine.callback.error(1006);
        }
    }

}
