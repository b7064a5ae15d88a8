/*
 * Handles the reply to a request for a password-reset verification code and reports it to the
 * GetPasswordVerificationEngine callback. A successful reply's content string is parsed again as
 * JSON, and its uid and msg are handed on in a map. Other flags forward the raw content, the
 * "fail" marker gives error 1006, and any parse failure gives 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class GetPasswordVerificationHandler extends Handler {
	final GetPasswordVerificationEngine passwordVerifyEngine;

	GetPasswordVerificationHandler(GetPasswordVerificationEngine passwordVerifyEngine) {
		this.passwordVerifyEngine = passwordVerifyEngine;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String result = data.getString("result");
		LogUtils.i(GetPasswordVerificationEngine.TAG, "result_verifyCode==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				// Content is read as a string before the flag check so both branches can use it.
				// If it is absent, even a reply flagged as a failure ends in error 1007 rather
				// than handleErrorInfo.
				String content = jsonObject.getString("content");
				if ("001".equals(flag)) {
					// The success content is itself JSON text, so it needs a second parse. A
					// missing uid or msg also lands in the 1007 path.
					JSONObject json_content = new JSONObject(content);
					String uid = json_content.getString("uid");
					String msg_result = json_content.getString("msg");
					// The callback receives exactly two entries, keyed "uid" and "msg".
					Map<String, String> params = new HashMap<String, String>();
					params.put("uid", uid);
					params.put("msg", msg_result);
					passwordVerifyEngine.callback.getVerifyCodeSuccess(params);
				} else {
					passwordVerifyEngine.callback.handleErrorInfo(flag,content);
				}
			} catch (JSONException e2) {
				passwordVerifyEngine.callback.error(1007);
			}
		} else {
			passwordVerifyEngine.callback.error(1006);
		}
	}
}
