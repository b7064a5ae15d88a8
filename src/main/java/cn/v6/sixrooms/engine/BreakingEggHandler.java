/*
 * Turns a server response carried in a handler message into a call on the engine's callBack. A
 * literal "fail" result gives error 1006. Otherwise the JSON flag picks the path: "001" passes the
 * award read from the nested content, any other flag reports flag and content as error info, and
 * any JSON parse failure gives error 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class BreakingEggHandler extends Handler {
	final BreakingEggEngine engine;

	BreakingEggHandler(BreakingEggEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.d("BreakingEggEngine", "liuyue_result: " + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				if (flag.equals("001")) {
					JSONObject contentObj = new JSONObject(content);
					String award = contentObj.getString("award");

					engine.callBack.result(award);

				} else {
					if ("402".equals(flag)) {
						// This is a substring match, so any content text containing msg is parsed
						// as JSON. If that text is not JSON, the catch below reports 1007 instead
						// of passing the raw content on.
						if (content.contains("msg")) {
							JSONObject obj = new JSONObject(content);
							String msg1 = obj.getString("msg");
							engine.callBack.handleErrorInfo(flag, msg1);
						} else {
							engine.callBack.handleErrorInfo(flag, content);
						}
					} else {
						engine.callBack.handleErrorInfo(flag, content);
					}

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
