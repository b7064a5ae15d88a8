/*
 * Handles the game-params reply for one GameCenterBean fixed at construction. A "fail" result, a
 * parse error, or an unusable flag or content each go to onGetFail with a message. Flag "001" with
 * non-empty content goes to onGetParams.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.GameCenterBean;

import org.json.JSONException;
import org.json.JSONObject;

final class GameParamsHandler extends Handler {

	final GameParamsEngine engine;
	final GameCenterBean gameBean;

	GameParamsHandler(GameParamsEngine engine, GameCenterBean gameBean) {
        this.engine = engine;
		this.gameBean = gameBean;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if("fail".equals(result)){
			// The return skips JSON parsing, so a "fail" result is reported as a timeout instead
			// of a parse error.
			engine.callback.onGetFail("网络超时");
            return;
		}

		try {
			//json解析
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			// An empty content, empty flag or flag other than "001" is reported to the
			// caller as a failure.
			if(TextUtils.isEmpty(content) || TextUtils.isEmpty(flag) || !flag.equals("001")){
				engine.callback.onGetFail("数据解析异常");
				return;
			}
            // Passes the bean back so the caller knows which game the params belong to, along with
            // the literal key name "content" and the raw content string.
            engine.callback.onGetParams(gameBean, "content", content);

		} catch (JSONException e) {
			e.printStackTrace();
			// Uses the same message as the flag and content check above, so the caller cannot tell
			// the two failures apart.
			engine.callback.onGetFail("数据解析异常");
		}
	}
}
