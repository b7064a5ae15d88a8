/*
 * Reports a visibility-permission reply to engine.callback. A "fail" result gives error 1006.
 * Otherwise flag "001" passes the content text to result, other flags pass flag and content to
 * handleErrorInfo, and a non-JSON reply or a missing key gives 1007. The base handleMessage runs
 * after the callbacks rather than first.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可见不可见权限
 */
final class UserVisibleHandler extends Handler {
    final GetUserVisibleEngine engine;

    UserVisibleHandler(GetUserVisibleEngine getUserVisibleEngine) {
        this.engine = getUserVisibleEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String json = bundle.getString("result");
        LogUtils.d("getUserInvible", json);
        if (json.equals("fail")) {
            engine.callback.error(1006);
        } else {
            try {
                JSONObject jObject = new JSONObject(json);
                String flag = jObject.getString("flag");
                if (flag.equals("001")) {//成功
                    // content is handed over as raw text, so the caller has to interpret it.
                    engine.callback.result(jObject.getString("content"));
                } else {//失败
                    engine.callback.handleErrorInfo(flag, jObject.getString("content"));
                }
            } catch (JSONException e) {
                engine.callback.error(1007);
                e.printStackTrace();
            }
        }
        super.handleMessage(msg);
    }

}
