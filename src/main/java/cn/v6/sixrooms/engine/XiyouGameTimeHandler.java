/*
 * Reads a game time and game id from a reply and passes them to the GameTimeCallBack given at
 * construction. Failures go instead to the separate errorCallBack held by XiyouGameEngine. The
 * reply is a flat JSON object with time and gid keys, not a flag/content envelope.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class XiyouGameTimeHandler extends Handler {

    final XiyouGameEngine.GameTimeCallBack gameTimeCallBack;
    final XiyouGameEngine xiyouGameEngine;

    XiyouGameTimeHandler(XiyouGameEngine xiyouGameEngine,
                         XiyouGameEngine.GameTimeCallBack gameTimeCallBack) {
        this.xiyouGameEngine = xiyouGameEngine;
        this.gameTimeCallBack = gameTimeCallBack;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i("XiyouGameEngine", "getGameTime---->result::::\n" + result);
        // The bundle must hold a result string, because equals is called on it directly.
        if (result.equals("fail")) {
            xiyouGameEngine.errorCallBack.error(1006);
        } else {
            try {
                JSONObject object = new JSONObject(result);
                String gameTime = object.getString("time");
                String gid = object.getString("gid");
                // A null gameTimeCallBack skips the success report silently, while errors still
                // reach errorCallBack.
                if (gameTimeCallBack != null) {
                    gameTimeCallBack.success(gameTime, gid);
                }

            } catch (JSONException e) {
                xiyouGameEngine.errorCallBack.error(1007);
                e.printStackTrace();
            }

        }
        super.handleMessage(msg);
    }

}
