/*
 * Delivers a report reply from the Message's "result" string to the engine's callBack. "fail"
 * gives error 1006, flag "001" passes the content text to result, other flags pass flag and
 * content to handleErrorInfo, and malformed JSON or a missing key gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class ReportUserHandler extends Handler {
	final ReportUserEngine engine;

	ReportUserHandler(ReportUserEngine reportUserEngine) {
		super();
		this.engine = reportUserEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				// Read before the flag check because both paths use it.
				String content = jsonObject.getString("content");
				if ("001".equals(flag)) {
					engine.callBack.result(content);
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
