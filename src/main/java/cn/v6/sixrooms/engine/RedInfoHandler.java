/*
 * Logs the red-info reply from the Message's "result" string and passes the outcome to the
 * engine's callBack. "fail" gives error 1006, flag "001" maps the content object onto a RedBean,
 * and malformed JSON gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.RedBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class RedInfoHandler extends Handler {
	final RedInfoEngine engine;

	RedInfoHandler(RedInfoEngine redNumEngine) {
		super();
		this.engine = redNumEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		String result = msg.getData().getString("result");
		LogUtils.i("RedNumEngine", "result_RedNumEngine==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				if ("001".equals(flag)) {
					JSONObject contentJSONObject = jsonObject.getJSONObject("content");
					RedBean redbean = JsonParseUtils.json2Obj(contentJSONObject.toString(), RedBean.class);
					engine.callBack.result(redbean);
				} else {
					// Any flag other than "001" is delivered as result(null) with no flag or
					// content, so the callBack must accept null.
					engine.callBack.result(null);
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
