/*
 * Reads new-activity counters from a reply and reports them through engine.callback as a
 * NewDynamicInfoBean. On flag "001" the bean is filled field by field from content. Any other
 * flag, a non-JSON reply or a missing key reports 1007, and a "fail" result reports 1006. No flag
 * ever reaches handleErrorInfo here.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.NewDynamicInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

final class NewDynamicHandler extends Handler {
    final GetNewDynamicEngine engine;

    NewDynamicHandler(GetNewDynamicEngine getNewDynamicEngine) {
        this.engine = getNewDynamicEngine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String json = bundle.getString("result");
        if (!"fail".equals(json)) {
            try {
                JSONObject object = new JSONObject(json);
                String flag = object.getString("flag");
                if ("001".equals(flag)) {
                    JSONObject content = object.getJSONObject("content");
                    NewDynamicInfoBean dynamicInfoBean = new NewDynamicInfoBean();
                    // optInt and optString fill absent keys with 0 and an empty string instead of
                    // throwing, so content of {} still yields a bean with all counters at 0.
                    dynamicInfoBean.setCom(content.optInt("com"));
                    dynamicInfoBean.setMsg(content.optInt("msg"));
                    dynamicInfoBean.setNewfans(content.optInt("newfans"));
                    dynamicInfoBean.setPic(content.optString("pic"));
                    engine.callback.result(dynamicInfoBean);
                } else {
                    // A server-side failure flag is reported with the same code as a parse error.
                    engine.callback.error(1007);
                }
            } catch (JSONException e) {
                engine.callback.error(1007);
            }
        } else {
            engine.callback.error(1006);
        }
    }
}
