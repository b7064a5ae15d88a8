package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.login.beans.PassportLoginAndRegisterParams;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.MD5Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通行证注册：预注册检查用户名（得到pck和code），再提交加密的注册信息得到票据
 */
public class PassportRegisterEngine {

	static final String TAG = PassportRegisterEngine.class.getSimpleName();

	PassportLoginAndRegisterParams params;

	CallBack callback;

	public interface CallBack {
		/** 用户名可用；isRegister为true时接着提交注册 */
		void perRegisterSuccess(boolean isRegister);

		void getTicketSuccess(String ticket);

		/** 通行证的错误，已换成客户端错误码 */
		void registerError(int errorCode);

		void error(int errorCode);
	}

	public PassportRegisterEngine(PassportLoginAndRegisterParams params, CallBack callback) {
		this.params = params;
		this.callback = callback;
	}

	public void perRegister(String username, boolean isRegister) {
		try {
			String url = UrlStrs.URL_PASSPORT + "/aPadRegPre.php?username=" + URLEncoder.encode(username, "UTF-8")
					+ "&domain=Android&act=1&v=1";
			// The body is an empty string. The username is URL-encoded as UTF-8, a charset every
			// JVM supports, so the catch below is not expected to run.
			NetworkServiceSingleton.createInstance().sendAsyncRequest(new PerRegisterHandler(this, isRegister), url, "");
		} catch (UnsupportedEncodingException e) {
			callback.error(1007);
		}
	}

	/** 须在预注册成功之后调用 */
	public void register(String mobile, String verifyCode) {
		try {
			// Needs pck and code from a successful pre-register. code must start with four digits:
			// "1234..." gives 1234 % 32 = 18, the key index passed to encrypt. A null, short or
			// non-numeric code throws an unchecked exception that the JSONException catch does not
			// handle.
			int num = Integer.parseInt(params.getCode().substring(0, 4)) % 32;
			MyEncrypt myEncrypt = new MyEncrypt();
			JSONObject object = new JSONObject();
			object.put("username", params.getUsername());
			// The password travels only as its MD5, both here and inside secret.
			object.put("password", params.getPassword(true));
			object.put("mobile", mobile);
			object.put("code", verifyCode);
			object.put("prod", "10007");
			object.put("secret", myEncrypt.getSecret(params.getUsername(), AppInfoUtils.getUUID(),
					params.getPassword(true), params.getCode()));
			List<NameValuePair> form = new ArrayList<NameValuePair>();
			form.add(new BasicNameValuePair("pck", params.getPck()));
			form.add(new BasicNameValuePair("dc", myEncrypt.encrypt(object.toString(), AppInfoUtils.getUUID(), num)));
			// The URL carries only the MD5 of the username. The plain username is inside the
			// encrypted dc field.
			String url = UrlStrs.URL_PASSPORT + "/aPadReg.php?un=" + MD5Utils.getMD5Str(params.getUsername())
					+ "&domain=Android";
			NetworkServiceSingleton.createInstance().sendAsyncRequest(new RegisterHandler(this), url, form);
		} catch (JSONException e) {
			callback.error(1007);
		}
	}

	void onPerRegisterResultError(String result) {
		callback.registerError(toErrorCode(result));
	}

	void onRegisterResultError(String result) {
		callback.registerError(toErrorCode(result));
	}

	/** 通行证错误码（在回复的[...]中）换成客户端错误码 */
	private static int toErrorCode(String result) {
		// Checks run in this order and match anywhere in the reply, so a reply containing both
		// -211 and -202 maps to 1003. Any code not listed maps to 1009.
		if (result.contains("-208") || result.contains("-202")) {
			return 1003;
		} else if (result.contains("-211")) {
			return 1008;
		} else if (result.contains("-212")) {
			return 1011;
		} else if (result.contains("-201")) {
			return 1027;
		} else if (result.contains("-222") || result.contains("-223")) {
			return 1004;
		}
		return 1009;
	}
}
