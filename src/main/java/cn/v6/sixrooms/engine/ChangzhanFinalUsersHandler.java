/*
 * Turns the response for the final users request into a ChangzhanFinalUsersBean for the engine's
 * callBack. Failures split the same way as in the other handlers here: "fail" gives 1006, bad JSON
 * gives 1007, and a non-"001" flag goes to handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ChangzhanFinalUsersBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class ChangzhanFinalUsersHandler extends Handler {

    final ChangzhanFinalUsersEngine engine;

    ChangzhanFinalUsersHandler(ChangzhanFinalUsersEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String result = msg.getData().getString("result");
        LogUtils.e(ChangzhanFinalUsersEngine.TAG, "changzhanfinal_http" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject json = new JSONObject(result);
                String flag = json.getString("flag");
                String content = json.getString("content");
                if ("001".equals(flag)) {
                    // The whole response string, flag included, is mapped to the bean rather than
                    // just content, so the bean's fields line up with the top-level JSON. Content
                    // is still required above, yet it is used only for error info.
                    ChangzhanFinalUsersBean changzhanFinalUsersBean = JsonParseUtils.json2Obj(result, ChangzhanFinalUsersBean.class);
                    engine.callBack.result(changzhanFinalUsersBean);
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
