/*
 * Turns the reply of the Geetest challenge request into calls on the GtAuthEngine callback. Flag
 * "001" parses content again as JSON and passes its success, gt and challenge values to success.
 * Flag "106" calls success with 0 and empty strings. Other flags go to serverError, while the
 * "fail" marker and parse errors go to phoneError with 1006 and 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GtAuthHandler extends Handler {
    final GtAuthEngine gtAuthEngine;

    GtAuthHandler(GtAuthEngine gtAuthEngine) {
        this.gtAuthEngine = gtAuthEngine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        // The whole Bundle is logged at error level before any checks, including when the request
        // failed.
        LogUtils.e("GtAuthEngine",data.toString());
        String result = data.getString("result");
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                String content = jsonObject.getString("content");
                if ("001".equals(flag)) {
                    // Content is JSON text inside the outer reply, so it is parsed a second time.
                    // If success is not an integer, the reply is reported as 1007.
                    JSONObject json_obj = new JSONObject(content);
                    int success = json_obj.getInt("success");
                    String gt = json_obj.getString("gt");
                    String challenge = json_obj.getString("challenge");
                    gtAuthEngine.callback.success(success,gt,challenge);
                }else if("106".equals(flag)) {
                    //原来验证码，传递success=0
                    gtAuthEngine.callback.success(0, "", "");
                }else {
                    // Server-reported flags go to serverError, while local transport and parse
                    // failures use phoneError. The callback can therefore tell the two kinds
                    // apart.
                    gtAuthEngine.callback.serverError(flag,content);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
                gtAuthEngine.callback.phoneError(1007);
            }
        } else {
            gtAuthEngine.callback.phoneError(1006);
        }
    }
}
