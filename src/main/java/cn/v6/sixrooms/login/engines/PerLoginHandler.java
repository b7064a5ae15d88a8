/*
 * Handles the pre-login reply for PassportLoginEngine. A result that is neither "fail" nor
 * bracketed is decrypted with the fixed key 3. Its JSON supplies "pck" and "code", which are
 * stored in the engine's params for the later ticket step. It also supplies a nested "gt" value,
 * whose gt and challenge go to perLoginSuccess together with the autoLogin flag fixed at
 * construction.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

final class PerLoginHandler extends Handler {
	final boolean autoLogin;
	final PassportLoginEngine engine;

	PerLoginHandler(PassportLoginEngine engine, boolean autoLogin) {
		super();
		this.engine = engine;
		this.autoLogin = autoLogin;
	}

	@Override
	public final void handleMessage(Message msg) {
		String result = msg.getData().getString("result");
		LogUtils.e(PassportLoginEngine.TAG, "doPerLogin----result:" + result);
		if (!"fail".equals(result)) {
			// Here a result counts as an error list only if it both starts with "[" and ends with
			// "]".
			if (result.startsWith("[") && result.endsWith("]")) {
				PassportLoginEngine.handlePerLoginError(engine, result);
			} else {
				MyEncrypt encrypt = new MyEncrypt();
				try {
					String info = encrypt.decrypt(result, AppInfoUtils.getUUID(), 3);
					LogUtils.e(PassportLoginEngine.TAG, "doPerLogin---info----" + info);
					if (!TextUtils.isEmpty(info)) {
						JSONObject object = new JSONObject(info);
						engine.params.setPck(object.getString("pck"));
						// LoginHandler later derives its decryption key from this stored code, so
						// the ticket step depends on this line having run.
						engine.params.setCode(object.getString("code"));
						String gtInfo = object.getString("gt");
						// The "gt" field holds a JSON string, so it is parsed a second time. A
						// missing key at either level throws and ends in error 1007.
						JSONObject gtObject = new JSONObject(gtInfo);
						String gt = gtObject.getString("gt");
						String challenge = gtObject.getString("challenge");
						engine.loginCallback.perLoginSuccess(autoLogin, gt, challenge);
					} else {
						engine.loginCallback.error(1007);
					}
				} catch (Exception e) {
					engine.loginCallback.error(1007);
					e.printStackTrace();
				}
			}
		} else {
			engine.loginCallback.error(1006);
		}
	}
}
