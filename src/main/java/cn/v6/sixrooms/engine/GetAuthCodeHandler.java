/*
 * Handles the verification-code reply: "fail" → error(1006), parse errors → error(1007), flag
 * "001" → verifyCodeSucceed, and any other flag → handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GetAuthCodeHandler extends Handler {

	final GetAuthCodeEngine engine;

	GetAuthCodeHandler(GetAuthCodeEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i(GetAuthCodeEngine.TAG, "result_verifyCode==" + result);
		if("fail".equals(result)){
			engine.callback.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			LogUtils.i(GetAuthCodeEngine.TAG, "result_verifyCode==content" + content);
			if("001".equals(flag)){
				// Passes content on as a raw string; unlike GetAuthCodeForResetPwdHandler, nothing
				// inside it is parsed.
				engine.callback.verifyCodeSucceed(content);
			}else{
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			// Covers a non-JSON reply and a missing "flag" or "content" key, with no stack trace
			// logged.
			engine.callback.error(1007);
		}
	}
}
