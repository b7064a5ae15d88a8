/*
 * Handles the pre-registration reply for PassportRegisterEngine. A result of "fail" gives error
 * 1006, and a result starting with "[" or ending with "]" goes to onPerRegisterResultError.
 * Otherwise the result is decrypted with key 3, and its "pck" and "code" are saved to the engine's
 * params before perRegisterSuccess is called with the stored autoLogin flag.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

final class PerRegisterHandler extends Handler {
	final boolean autoLogin;
	final PassportRegisterEngine engine;

	PerRegisterHandler(PassportRegisterEngine engine, boolean autoLogin) {
		super();
		this.engine = engine;
		this.autoLogin = autoLogin;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(PassportRegisterEngine.TAG, "doPerRegister----result:" + result);
		if (!"fail".equals(result)) {
			if (result.startsWith("[") || result.endsWith("]")) {
				engine.onPerRegisterResultError(result);
			} else {
				MyEncrypt encrypt = new MyEncrypt();
				String info;
				try {
					info = encrypt.decrypt(result, AppInfoUtils.getUUID(), 3);
					LogUtils.e(PassportRegisterEngine.TAG, "doPerRegister---info----" + info);
					// The decrypted text is not checked for emptiness here. An empty result makes
					// the JSON parse throw, and the catch reports that as error 1007.
					JSONObject object = new JSONObject(info);
					engine.params.setPck(object.getString("pck"));
					engine.params.setCode(object.getString("code"));
					engine.callback.perRegisterSuccess(autoLogin);
				} catch (Exception e) {
					e.printStackTrace();
					engine.callback.error(1007);
				}
			}
		} else {
			engine.callback.error(1006);
		}
	}
}
