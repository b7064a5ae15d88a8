/*
 * Reports a prop action's outcome from the Message's "result" string. "fail" gives error 1006,
 * flag "001" gives result(true), other flags pass flag and content to handleErrorInfo, and bad
 * JSON gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class PropActionHandler extends Handler {
	final PropActionEngine engine;

	PropActionHandler(PropActionEngine propActionEngine) {
		super();
		this.engine = propActionEngine;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		String result = message.getData().getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject object = new JSONObject(result);
				// Both keys are required even on success: a reply without content reports 1007
				// instead of result(true).
				String content = object.getString("content");
				String flag = object.getString("flag");
				if ("001".equals(flag)) {
					engine.callBack.result(true);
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
