/*
 * Requests a verification code for recovering an account name from a mobile number, using the same
 * GetVerifyCodeCallback type as the password engine. act and padapi go into the URL and the mobile
 * number into a separate parameter list. The reply goes to a GetUsernameVerificationHandler that
 * is given this engine.
 */
package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.login.interfaces.GetVerifyCodeCallback;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class GetUsernameVerificationEngine {
	/** 本类的描述信息 */
	static final String TAG = GetPasswordVerificationEngine.class
			.getSimpleName();

	GetVerifyCodeCallback callback;

	public GetUsernameVerificationEngine(GetVerifyCodeCallback callback) {
		this.callback = callback;
	}

	public void getFinduNameVerifyCode(String account) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mobile", account));
		ArrayList<BasicNameValuePair> paramsForGet = new ArrayList<BasicNameValuePair>();
		paramsForGet.add(new BasicNameValuePair("act", "finduname"));
		paramsForGet.add(new BasicNameValuePair("padapi",
				"auth-getAuthCode.php"));
		// No uname is sent here; only act and padapi form the query.
		String mUrl = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramsForGet);
		NetworkServiceSingleton.createInstance().sendAsyncRequest(
				new GetUsernameVerificationHandler(this), mUrl, params);
	}

}
