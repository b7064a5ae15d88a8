/*
 * Asks the server to find an account name from a mobile number and a verification code. The
 * request goes to the auth-findUsername.php padapi URL, with code and mobile sent as a separate
 * parameter list. The reply goes to a FindUsernameHandler that is given this engine.
 */
package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.login.interfaces.FindUsernameCallback;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class FindUsernameEngine {
	/** 本类的描述信息 */
	static final String TAG = FindUsernameEngine.class.getSimpleName();

	/** 通过手机找回账号回调 */
	FindUsernameCallback callback;

	public FindUsernameEngine(FindUsernameCallback callback) {
		this.callback = callback;
	}

	public void findUsername(String code, String mobile) {
		List<BasicNameValuePair> params = new ArrayList<>();
		BasicNameValuePair paramCode = new BasicNameValuePair("code", code);
		BasicNameValuePair paramMobile = new BasicNameValuePair("mobile",
				mobile);
		params.add(paramCode);
		params.add(paramMobile);
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO,
				"auth-findUsername.php");

		// Unlike the cooperative login request, the parameters are passed next to the URL rather
		// than built into it.
		NetworkServiceSingleton.createInstance().sendAsyncRequest(
				new FindUsernameHandler(this), url, params);
	}

}
