/*
 * Converts a status response from a handler message into a ChangzhanStatusBean passed to the
 * engine's callBack. Flag "001" maps the content string to the bean and any other flag reports
 * flag and content through handleErrorInfo. A "fail" result gives 1006, and a body that is not
 * JSON or lacks flag or content gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class ChangzhanStatusHandler extends Handler{

    final ChangzhanStatusEngine engine;

    ChangzhanStatusHandler(ChangzhanStatusEngine engine){
        this.engine = engine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String result = msg.getData().getString("result");
        if (!"fail".equals(result)) {
            try {
                JSONObject json = new JSONObject(result);
                String flag = json.getString("flag");
                String content = json.getString("content");
                if ("001".equals(flag)) {
                    // Only content is mapped here, so the bean mirrors the inner object rather
                    // than the envelope.
                    ChangzhanStatusBean changzhanStatusBean = JsonParseUtils.json2Obj(content, ChangzhanStatusBean.class);
                    engine.callBack.result(changzhanStatusBean);
                } else {
                    engine.callBack.handleErrorInfo(flag, content);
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
