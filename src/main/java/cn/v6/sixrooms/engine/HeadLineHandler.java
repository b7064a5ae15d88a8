/*
 * Turns the reply to a headline-init request into an InitHeadLineBean for engine.callback. Flag
 * "001" maps the whole reply onto the bean; other flags pass flag and content to handleErrorInfo.
 * A reply that is not JSON or lacks flag or content reports 1007, and "fail" reports 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class HeadLineHandler extends Handler {
    final InitHeadLineEngine engine;

    HeadLineHandler(InitHeadLineEngine initHeadLineEngine) {
        this.engine = initHeadLineEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String json = bundle.getString("result");
        LogUtils.e(InitHeadLineEngine.TAG, json);
        if (!"fail".equals(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                String flag = jObject.getString("flag"); // 返回的标记 001:成功
                // content is required even on success: without it getString throws before the flag
                // is checked, and the caller gets 1007.
                String content = jObject.getString("content");
                if ("001".equals(flag)) {
                    // json2Obj is given the full reply string rather than content, so the bean is
                    // built from the top-level object.
                    InitHeadLineBean initHeadLineBean = JsonParseUtils.json2Obj(json, InitHeadLineBean.class);
                    engine.callback.result(initHeadLineBean);
                } else {
                    engine.callback.handleErrorInfo(flag, content);
                }
            }
            // 后台返回的数据不能转化成JsonObject类型
            catch (JSONException e) {
                engine.callback.error(1007);
                e.printStackTrace();
            }
        }
        // 网络异常
        else {
            engine.callback.error(1006);
        }
    }
}
