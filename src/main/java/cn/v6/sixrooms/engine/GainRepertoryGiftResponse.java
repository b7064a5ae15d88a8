package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 留礼卡领取的结果：content中num为次数，msg为提示
 */
final class GainRepertoryGiftResponse extends Handler {

	final GainRepertoryGiftEngine engine;

	GainRepertoryGiftResponse(GainRepertoryGiftEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callback.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				// content is parsed a second time as JSON. num and msg are both required, and a
				// missing one turns a "001" response into error(1007).
				JSONObject contentObj = new JSONObject(content);
				engine.callback.result(contentObj.getString("num"), contentObj.getString("msg"));
			} else {
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callback.error(1007);
			e.printStackTrace();
		}
	}
}
