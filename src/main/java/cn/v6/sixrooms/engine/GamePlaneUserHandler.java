/*
 * Handles a 带你飞 user request reply. Every callback carries back the tag given at construction, so
 * one callback can tell several pending requests apart. The paths are "fail" → error(1006, tag),
 * parse errors → error(1007, tag), flag "001" → result, and any other flag → handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GamePlaneUserHandler extends Handler {

	final GamePlaneUserEngine engine;
	/**
	 * Fixed per request and echoed unchanged on every outcome.
	 */
	final String tag;

	GamePlaneUserHandler(GamePlaneUserEngine engine, String tag) {
		this.engine = engine;
		this.tag = tag;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(GamePlaneUserEngine.TAG,"gamePlaneUser" + result);
		if("fail".equals(result)){
			engine.callback.error(1006,tag);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if("001".equals(flag)){
				// Unlike the Luck Indiana handlers, the whole reply rather than content is mapped,
				// so ErrorBean is filled from the top-level fields.
				ErrorBean bean = JsonParseUtils.json2Obj(result,ErrorBean.class);
				engine.callback.result(bean,tag);
			}else{
				engine.callback.handleErrorInfo(flag, content,tag);
			}
		} catch (JSONException e) {
			engine.callback.error(1007,tag);
			e.printStackTrace();
		}
	}
}
