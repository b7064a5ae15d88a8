/*
 * Handles the final registration reply for PassportRegisterEngine in the same way the login ticket
 * step works. A result of "fail" gives error 1006, and a null result produces no callback at all.
 * A bracketed result goes to onRegisterResultError. Anything else is decrypted with a key derived
 * from the params code, and the "ticket" field of its JSON goes to getTicketSuccess.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterHandler extends Handler {
	final PassportRegisterEngine engine;

	RegisterHandler(PassportRegisterEngine engine) {
		super();
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(PassportRegisterEngine.TAG, "doRegister---result----" + result);
		if (!"fail".equals(result)) {
			if (result != null) {
				if (result.startsWith("[") || result.endsWith("]")) {
					engine.onRegisterResultError(result);
				} else {
					try {
						// The key uses the same rule as login: the first four characters of the
						// code, mod 32. For example, "0050..." parses to 50, and 50 % 32 = 18.
						int decodeKey = Integer.parseInt(engine.params.getCode().substring(0,
								4)) % 32;
						MyEncrypt encrypt = new MyEncrypt();
						String info = encrypt.decrypt(result, AppInfoUtils.getUUID(), decodeKey);
						LogUtils.d(PassportRegisterEngine.TAG, "doRegister---info received");
						if (!TextUtils.isEmpty(info)) {
							JSONObject object = new JSONObject(info);
							String ticket = object.getString("ticket");
							engine.callback.getTicketSuccess(ticket);
						} else {
							engine.callback.error(1007);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						engine.callback.error(1007);
					}
				}
			}
		} else {
			engine.callback.error(1006);
		}

	}
}
