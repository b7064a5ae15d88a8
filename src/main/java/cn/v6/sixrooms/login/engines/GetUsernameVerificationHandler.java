/*
 * Handles the reply to a verification-code request in the username flow for the
 * GetUsernameVerificationEngine callback. On flag "001" the raw content string is handed over,
 * other flags go to handleErrorInfo, "fail" becomes error 1006, and a JSON error becomes 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GetUsernameVerificationHandler extends Handler {
	final GetUsernameVerificationEngine usernameVerifyEngine;

	GetUsernameVerificationHandler(GetUsernameVerificationEngine usernameVerifyEngine) {
		this.usernameVerifyEngine = usernameVerifyEngine;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String result = data.getString("result");
		LogUtils.i(GetUsernameVerificationEngine.TAG, "result_verifyCode==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				// Read before the flag check, so a reply lacking content reaches error 1007
				// whatever its flag.
				String content = jsonObject.getString("content");
				if ("001".equals(flag)) {
					usernameVerifyEngine.callback.getVerifyCodeSuccess(content);
				} else {
					usernameVerifyEngine.callback.handleErrorInfo(flag,content);
				}
			} catch (JSONException e2) {
				usernameVerifyEngine.callback.error(1007);
			}
		} else {
			usernameVerifyEngine.callback.error(1006);
		}
	}
}
