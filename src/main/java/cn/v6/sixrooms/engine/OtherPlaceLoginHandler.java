/*
 * Logs a login reply taken from the Message's "result" string, then dispatches it to the engine's
 * callBack. "fail" gives error 1006, flag "001" passes content and the "key" field to
 * loginsucceed, other flags go to handleErrorInfo, and bad JSON or a missing field gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class OtherPlaceLoginHandler extends Handler{

	final OtherPlaceLoginEngine engine;

	OtherPlaceLoginHandler(OtherPlaceLoginEngine engine) {
		super();
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i(OtherPlaceLoginEngine.TAG, "result_otherPlaceLogin==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if ("001".equals(flag)) {
					// "key" is read only on the success path, so an error reply without it still
					// reaches handleErrorInfo.
					String uid = jsonObject.getString("key");
					engine.callBack.loginsucceed(content, uid);
				} else {
					engine.callBack.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				engine.callBack.error(1007);
			}
		} else {
			engine.callBack.error(1006);
		}
	}
}
