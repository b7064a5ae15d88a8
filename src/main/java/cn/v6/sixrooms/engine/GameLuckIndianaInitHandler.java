/*
 * Handles the reply of the 幸运夺宝 init request and reports to the engine's callback. A "fail" result
 * gives error(1006), and a JSON parse error gives error(1007). A reply with flag "001" has its
 * content read by Gson into a map of GameLuckIndianaInitBean by string key, which goes to result.
 * Any other flag goes to handleErrorInfo with the raw flag and content.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class GameLuckIndianaInitHandler extends Handler {

    final GameLuckIndianaInitEngine engine;

    GameLuckIndianaInitHandler(GameLuckIndianaInitEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String result = msg.getData().getString("result");
        LogUtils.e(GameLuckIndianaInitEngine.TAG,"getLuckIndianaInit" + result);
        if("fail".equals(result)){
            // The return stops the literal "fail" string from reaching new JSONObject, where it
            // would throw and report 1007 instead of 1006.
            engine.callback.error(1006);
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            String flag = json.getString("flag");
            String content = json.getString("content");
            if("001".equals(flag)){
                Gson gson = new Gson();
                // A named TypeToken subclass keeps the generic Map type at run time, so Gson
                // builds GameLuckIndianaInitBean values rather than plain maps.
                GameLuckIndianaInitTypeToken token = new GameLuckIndianaInitTypeToken(this);
                Map<String, GameLuckIndianaInitBean> map =
                        gson.fromJson(content,token.getType());
                engine.callback.result(map);
            }else{
                engine.callback.handleErrorInfo(flag, content);
            }
        } catch (JSONException e) {
            engine.callback.error(1007);
            e.printStackTrace();
        }
    }
}
