/*
 * Reports the outcome of placing a stake in the game. Flag "001" passes the content to the
 * OrderStakeCallBack given at construction. Every other case goes to the engine's shared
 * errorCallBack: handleErrorInfo for other flags, 1006 for "fail" and 1007 for bad JSON.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class XiyouOrderStakeHandler extends Handler {

    final XiyouGameEngine.OrderStakeCallBack orderStakeCallBack;
    final XiyouGameEngine xiyouGameEngine;

    XiyouOrderStakeHandler(XiyouGameEngine xiyouGameEngine,
                           XiyouGameEngine.OrderStakeCallBack orderStakeCallBack) {
        this.xiyouGameEngine = xiyouGameEngine;
        this.orderStakeCallBack = orderStakeCallBack;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i("XiyouGameEngine", "orderStake---->result::::\n" + result);
        // The bundle must hold a result string, because equals is called on it directly.
        if (result.equals("fail")) {
            xiyouGameEngine.errorCallBack.error(1006);
        } else {
            try {
                JSONObject object = new JSONObject(result);
                String flag = object.getString("flag");
                String content = object.getString("content");
                // With a null orderStakeCallBack, even a "001" reply goes to handleErrorInfo; e.g.
                // flag 001 with content x is reported as an error carrying those two values.
                if (flag.equals("001") && orderStakeCallBack != null) {
                    orderStakeCallBack.success(content);
                } else {
                    xiyouGameEngine.errorCallBack.handleErrorInfo(flag, content);
                }

            } catch (JSONException e) {
                xiyouGameEngine.errorCallBack.error(1007);
                e.printStackTrace();
            }
        }
        super.handleMessage(msg);
    }


}
