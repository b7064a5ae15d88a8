/*
 * Handles the reply carrying the rules for exchanging bean6 to coin6. Flag "001" content is mapped
 * to an ExchangeRulesBean for success. The "fail" result maps to error(1006), a parse failure or
 * null bean to error(1007), and any other flag to handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ExchangeRulesBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：兑换规则
 */
final class GetExchangeBean6ToCoin6RulesHandler extends Handler {

    final GetExchangeBean6ToCoin6RulesEngine engine;

    GetExchangeBean6ToCoin6RulesHandler(GetExchangeBean6ToCoin6RulesEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String result = msg.getData().getString("result");
        if ("fail".equals(result)) {
            engine.callback.error(1006);
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            String flag = json.getString("flag");
            String content = json.getString("content");
            if ("001".equals(flag)) {
                // Logs the full reply only on the success path.
                LogUtils.d("rules_result", result);
                ExchangeRulesBean coin6RulesBean = JsonParseUtils.json2Obj(content,
                        ExchangeRulesBean.class);
                // A null bean from json2Obj is reported with the same 1007 code as a
                // JSONException, so success never receives null.
                if (coin6RulesBean == null) {
                    engine.callback.error(1007);
                } else {
                    engine.callback.success(coin6RulesBean);
                }

            } else {
                // flag and content are passed raw, so the callback decides how to show the
                // server's message.
                engine.callback.handleErrorInfo(flag, content);
            }
        } catch (JSONException e) {
            engine.callback.error(1007);
            e.printStackTrace();
        }
    }
}
