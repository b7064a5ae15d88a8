/*
 * Drives the passport login in two asynchronous steps: a pre-check of the username, then a login
 * POST whose fields are encrypted. Callers set the params and loginCallback first, since both are
 * read without null checks. perLogin sends a GET to aPadPre.php handled by PerLoginHandler. login
 * posts pck and dc to aPadLogin.php, handled by LoginHandler. The two static helpers map server
 * error codes found in a reply to client error numbers on loginCallback.
 */
package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.login.beans.PassportLoginAndRegisterParams;
import cn.v6.sixrooms.login.interfaces.PassportLoginCallback;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.MD5Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 统一登录
 */
public class PassportLoginEngine {
	static final String TAG = PassportLoginEngine.class.getSimpleName();
	/**
	 * Must be set through setmParams before login, which dereferences it for pck, username,
	 * password, code and the Geetest values.
	 */
	PassportLoginAndRegisterParams params;
	/**
	 * Read by the static error mappers and presumably by the reply handlers, so it must be set
	 * before any request completes.
	 */
	PassportLoginCallback loginCallback;

	public void setLoginCallback(PassportLoginCallback loginCallback) {
		this.loginCallback = loginCallback;
	}

	public void setmParams(PassportLoginAndRegisterParams params) {
		this.params = params;
	}

	/**
	 * 登录前预检查用户名
	 * @param isHistory 是否是点击历史
	 */
	public void perLogin(String userName, boolean isHistory) {
		try {
			// The username is URL-encoded as UTF-8. Any exception, including an encoding failure,
			// is only printed, so no request is sent and no callback fires.
			String urlStr = UrlStrs.URL_PASSPORT + "/aPadPre.php?username="
					+ URLEncoder.encode(userName,"UTF-8")
					+ "&domain=Android&act=1&v=1";
			LogUtils.e(TAG, "perLogin----url:"+urlStr);
			NetworkServiceSingleton networkService = NetworkServiceSingleton
					.createInstance();
			// isHistory is not put in the URL; it travels with the handler to the reply.
			networkService.sendAsyncRequest(new PerLoginHandler(this, isHistory), urlStr, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void login() {
		List<NameValuePair> params1 = new ArrayList<NameValuePair>();
		NameValuePair param1 = new BasicNameValuePair("pck",
				params.getPck());
		// dc carries the encrypted JSON from buildEncryptedParams. If that encryption throws, dc
		// is null and the request is still sent.
		NameValuePair param2 = new BasicNameValuePair("dc", this.buildEncryptedParams());
		params1.add(param1);
		params1.add(param2);
		// The URL exposes only the MD5 of the username. The plain username travels inside the
		// encrypted dc field.
		String url = UrlStrs.URL_PASSPORT + "/aPadLogin.php?un=" + MD5Utils.getMD5Str(params.getUsername()) + "&domain=Android";
		NetworkServiceSingleton networkService = NetworkServiceSingleton
				.createInstance();
				networkService.sendAsyncRequest(new LoginHandler(this), url, params1);
		LogUtils.e(TAG, "login----url:"+url);
	}

	private String buildEncryptedParams() {
		String result = null;
		JSONObject object = null;
			LogUtils.e(TAG, "Login---params.getCode()----" + params.getCode());
			// The first four characters of the code must be digits. A shorter or non-numeric code
			// throws here, outside the try block, and the exception reaches the caller of login.
			// For example, a code starting "1234" gives header 1234, and 1234 % 32 = 18.
			int header = Integer.parseInt(params.getCode().substring(0, 4));
			// The result, from 0 to 31, is passed to encrypt together with the device UUID.
			int num = header % 32;

			String username = params.getUsername();
			String password = params.getPassword(true);
			
			MyEncrypt myEncrypt = new MyEncrypt();
			// The secret is derived from username, device UUID, password and code, the same inputs
			// the server can check against the code it issued.
			String secret = myEncrypt.getSecret(params.getUsername(),
					AppInfoUtils.getUUID(), params.getPassword(true),
					params.getCode());
			object = new JSONObject();

			try {
				object.put("username", username);
				object.put("password", password);
				object.put("prod", "10007");
				object.put("secret", secret);
				object.put("v", "1");
				object.put("geetest_challenge", params.getChallenge());
				object.put("geetest_validate", params.getValidate());
				object.put("geetest_seccode", params.getSeccode());
				
				LogUtils.d(TAG, "encryptData---jsonObj----");
				result = myEncrypt.encrypt(object.toString(),
						AppInfoUtils.getUUID(), num);
			} catch (Exception e) {
				e.printStackTrace();
			}
		return result;
	}

	// 将预登录返回的服务端错误码转换为客户端错误码
	static void handlePerLoginError(PassportLoginEngine engine, String result) {
		if (result.contains("-200")) {
			engine.loginCallback.perLoginError(1010);
		} else if (result.contains("-208")) {
			engine.loginCallback.perLoginError(1001);
		} else if (result.contains("-211")) {
			engine.loginCallback.perLoginError(1008);
		} else if (result.contains("-212")) {
			engine.loginCallback.perLoginError(1011);
		} else if (!result.contains("-100") && !result.contains("-101")) {
			result.contains("-301");
			engine.loginCallback.perLoginError(1009);
		} else {
			engine.loginCallback.perLoginError(1009);
		}
	}

	// 将获取ticket返回的服务端错误码转换为客户端错误码
	static void handleGetTicketError(PassportLoginEngine engine, String result) {
		// "-100" to "-103", "-200", "-206", "-207" and every unmatched reply all end as 1009. Only
		// the listed groups produce other numbers: "-203", "-204", "-205", "-208", "-210" give
		// 1001; "-211" gives 1008; "-212" gives 1011; "-201" gives 1027; "-222" and "-223" give
		// 1010; "-250" gives 1002.
		if (!result.contains("-100") && !result.contains("-101") && !result.contains("-102") && !result.contains("-103")) {
			if (!result.contains("-200")) {
				// Order matters because contains matches substrings. A reply holding both "-203"
				// and "-211" is reported as 1001.
				if (result.contains("-203") || result.contains("-204") || result.contains("-205") || result.contains("-208")
						|| result.contains("-210")) {
					engine.loginCallback.getTicketError(1001);
					return;
				}
				if (result.contains("-211")) {
					engine.loginCallback.getTicketError(1008);
					return;
				}
				if (result.contains("-212")) {
					engine.loginCallback.getTicketError(1011);
					return;
				}
				if (result.contains("-201")) {
					engine.loginCallback.getTicketError(1027);
					return;
				}
				if (!result.contains("-206") && !result.contains("-207")) {
					if (result.contains("-222") || result.contains("-223")) {
						engine.loginCallback.getTicketError(1010);
						return;
					}
					if (result.contains("-250")) {
						engine.loginCallback.getTicketError(1002);
						return;
					}
					if (result.contains("-300") || result.contains("-301") || result.contains("-302") || result.contains("-400")
							|| result.contains("-700")) {
						engine.loginCallback.getTicketError(1009);
						return;
					}
					result.contains("-900");
				}
			}
			// Reached when a reply contains "-200", "-206" or "-207", or matches no listed code.
			engine.loginCallback.getTicketError(1009);
		} else {
			engine.loginCallback.getTicketError(1009);
		}
	}
}
