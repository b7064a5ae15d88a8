/*
 * Turns the "result" string from an auth-code request into a call on the GetAuthCodeCallBack
 * passed in at construction. "fail" reports error 1006, a JSON reply with flag "001" passes its
 * content to success, other flags go to handleErrorInfo, and unparsable JSON reports 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class AuthCodeHandler extends Handler {
	final AuthCodeEngine.GetAuthCodeCallBack getAuthCodeCallBack;
	final AuthCodeEngine authCodeEngine;

	AuthCodeHandler(AuthCodeEngine authCodeEngine,
			AuthCodeEngine.GetAuthCodeCallBack getAuthCodeCallBack) {
		this.authCodeEngine = authCodeEngine;
		this.getAuthCodeCallBack = getAuthCodeCallBack;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle bundle = msg.getData();
		String result = bundle.getString("result");
		String tag = "AuthCodeEngine";
		LogUtils.i(tag, "result ::" + result);

		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if ("001".equals(flag)) {
					getAuthCodeCallBack.success(content);
				} else {
					getAuthCodeCallBack.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// A missing flag or content key also throws JSONException and is reported here as
				// 1007.
				getAuthCodeCallBack.error(1007);
			}
		} else {
			getAuthCodeCallBack.error(1006);
		}
	}
}
