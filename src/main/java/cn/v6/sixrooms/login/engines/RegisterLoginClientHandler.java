/*
 * Handles the reply from LoginClientEngine after registration. The result is parsed as plain JSON
 * with no decryption step. A flag of "001" reports loginClientSuccess with the stored username and
 * the source "register". Any other flag passes the flag and the "content" text to handleErrorInfo.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterLoginClientHandler extends Handler {
	final LoginClientEngine engine;
	final String username;

	RegisterLoginClientHandler(LoginClientEngine engine, String username) {
		super();
		this.engine = engine;
		this.username = username;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i(LoginClientEngine.TAG, "LoginClient result=" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject object = new JSONObject(result);
				String content = object.getString("content");
				String flag = object.getString("flag");
				if (flag.equals("001")) {
					engine.callback.loginClientSuccess(username, "register");
				} else {
					engine.callback.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				// A reply that is not JSON, or that lacks "content" or "flag", reports error 1007.
				engine.callback.error(1007);
			}
		} else {
			engine.callback.error(1006);
		}
	}
}
