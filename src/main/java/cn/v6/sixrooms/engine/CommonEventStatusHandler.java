/*
 * Turns the "result" string of an event-status request into engine callbacks. "fail" gives
 * error(1006) and unparsable JSON gives error(1007). Flag "001" parses "content" into a
 * CommonEventStatusBean for result, and any other flag goes to handleErrorInfo with the raw
 * content.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.CommonEventStatusBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class CommonEventStatusHandler extends Handler {

	final CommonEventStatusEngine engine;

	CommonEventStatusHandler(CommonEventStatusEngine engine) {
		super();
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String jsonStr = data.getString("result");
		// The raw reply is logged at error level before any check, including for "fail".
		LogUtils.e(CommonEventStatusEngine.TAG, jsonStr);
		if (!"fail".equals(jsonStr)) {
			JSONObject obj = null;
			try {
				obj = new JSONObject(jsonStr);
				String flag = obj.getString("flag");
				// Read before the flag test, so a reply without content ends in error(1007) even
				// when the flag is "001".
				String content = obj.getString("content");
				if ("001".equals(flag)) {
					CommonEventStatusBean json2Obj = JsonParseUtils.json2Obj(content, CommonEventStatusBean.class);
					engine.callBack.result(json2Obj);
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
