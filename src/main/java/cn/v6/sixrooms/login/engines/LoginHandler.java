/*
 * Handles the reply to the ticket request made by PassportLoginEngine, which arrives as the
 * "result" string in the message data. A result of "fail" reports error 1006. A result starting
 * with "[" or ending with "]" goes to the engine's ticket error handling. Any other result is
 * decrypted with a key taken from the code that PerLoginHandler stored in the engine's params, and
 * the "ticket" field of that JSON goes to getTicketSuccess, so pre-login must finish first.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

final class LoginHandler extends Handler {
	final PassportLoginEngine engine;

	LoginHandler(PassportLoginEngine engine) {
		super();
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(PassportLoginEngine.TAG, "doLogin---result----" + result);
		if (!"fail".equals(result)) {
			if (result.startsWith("[") || result.endsWith("]")) {
				PassportLoginEngine.handleGetTicketError(engine, result);
			} else {
				try {
					// The key is the first four characters of the stored code read as an integer,
					// mod 32. For example, "1234..." gives 1234 % 32 = 18. A short or non-numeric
					// code throws, and the catch reports that as error 1007.
					int decodeKey = Integer.parseInt(engine.params.getCode().substring(0,
					        4)) % 32;
					MyEncrypt encrypt = new MyEncrypt();
					String info = encrypt.decrypt(result, AppInfoUtils.getUUID(), decodeKey);
					LogUtils.d(PassportLoginEngine.TAG, "doLogin---info received");
					if (!TextUtils.isEmpty(info)) {
						JSONObject object = new JSONObject(info);
						String ticket = object.getString("ticket");
						engine.loginCallback.getTicketSuccess(ticket);
					} else {
						engine.loginCallback.error(1007);
					}
				} catch (Exception e) {
					e.printStackTrace();
					engine.loginCallback.error(1007);
				}
			}
		} else {
			engine.loginCallback.error(1006);
		}

	}
}
