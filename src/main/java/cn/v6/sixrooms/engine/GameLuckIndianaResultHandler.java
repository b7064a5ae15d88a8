/*
 * Handles the 幸运夺宝 result reply for GameLuckIndianaResultEngine's callback. It follows the same
 * path as the other Luck Indiana handlers: "fail" gives error(1006), bad JSON gives error(1007),
 * and flag "001" maps content to a GameLuckIndianaResultBean for result. Any other flag goes to
 * handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GameLuckIndianaResultHandler extends Handler {

    final GameLuckIndianaResultEngine engine;

    GameLuckIndianaResultHandler(GameLuckIndianaResultEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String result = msg.getData().getString("result");
        LogUtils.e(GameLuckIndianaResultEngine.TAG,"getLuckIndianaResult" + result);
        // The early return keeps the "fail" sentinel out of the JSON parser, so it yields 1006
        // rather than 1007.
        if("fail".equals(result)){
            engine.callback.error(1006);
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            String flag = json.getString("flag");
            String content = json.getString("content");
            if("001".equals(flag)){
                GameLuckIndianaResultBean bean =
                        JsonParseUtils.json2Obj(content, GameLuckIndianaResultBean.class);
                engine.callback.result(bean);
            }else{
                engine.callback.handleErrorInfo(flag, content);
            }
        } catch (JSONException e) {
            // Covers both unparseable replies and a missing "flag" or "content" key.
            engine.callback.error(1007);
            e.printStackTrace();
        }
    }
}
