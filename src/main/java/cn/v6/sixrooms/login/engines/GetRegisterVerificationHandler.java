/*
 * Handles the reply to a registration verification-code request for the
 * GetRegisterVerificationEngine callback. Flag "001" passes the content string through unparsed,
 * other flags forward the flag and content, "fail" gives error 1006, and malformed JSON gives
 * 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GetRegisterVerificationHandler extends Handler {
	final GetRegisterVerificationEngine registerVerifyEngine;

	GetRegisterVerificationHandler(GetRegisterVerificationEngine registerVerifyEngine) {
		this.registerVerifyEngine = registerVerifyEngine;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String result = data.getString("result");
		LogUtils.i(GetRegisterVerificationEngine.TAG, "result ::"+result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				// Content is required for every flag. A reply without it is treated as
				// unparseable, error 1007, before the flag is even checked.
				String content = jsonObject.getString("content");
				if ("001".equals(flag)) {
					registerVerifyEngine.callback.getVerifyCodeSuccess(content);
				} else {
					registerVerifyEngine.callback.handleErrorInfo(flag,content);
				}
			} catch (JSONException e2) {
				e2.printStackTrace();
				registerVerifyEngine.callback.error(1007);
			}
		} else {
			registerVerifyEngine.callback.error(1006);
		}
	}
}
