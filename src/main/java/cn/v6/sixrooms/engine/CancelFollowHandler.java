/*
 * Maps an unfollow response carried in a handler message onto the engine's callBack. Flag "001"
 * gives result(true) and other flags give handleErrorInfo with the content text. A "fail" result
 * gives error 1006, and a body that is not valid JSON gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消关注请求结果的处理，回调
 */
final class CancelFollowHandler extends Handler {
    final CancelFollowEngine engine;

    CancelFollowHandler(CancelFollowEngine engine) {
        super();
        this.engine = engine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String result = msg.getData().getString("result");
        LogUtils.i("CancelFollowEngine", "result_CancelFollowEngine==" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject json = new JSONObject(result);
                String flag = json.getString("flag");
                // Content is read only on the failure path, so a success reply needs no content
                // key. A non-success reply without content falls to the catch and reports 1007.
                if ("001".equals(flag)) {
                    engine.callBack.result(true);

                } else {
                    String warning = json.getString("content");
                    engine.callBack.handleErrorInfo(flag, warning);
                }
            } catch (JSONException e) {
                engine.callBack.error(1007);
                e.printStackTrace();
            }
        } else {
            engine.callBack.error(1006);
        }

    }
}
