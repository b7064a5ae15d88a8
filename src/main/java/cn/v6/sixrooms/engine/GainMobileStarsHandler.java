package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领星结果：content中num为数量，msg为提示
 */
final class GainMobileStarsHandler extends Handler {

	final GainMobileStarsEngine engine;

	GainMobileStarsHandler(GainMobileStarsEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				// On success, content must be a JSON object with both num and msg. If either is
				// missing, the whole response is reported as error(1007).
				JSONObject contentObj = new JSONObject(content);
				engine.callBack.result(contentObj.getString("num"), contentObj.getString("msg"));
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
