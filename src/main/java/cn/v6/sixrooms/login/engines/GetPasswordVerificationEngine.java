/*
 * Requests a verification code for password recovery. The act, uname and padapi values are built
 * into the URL and its pipes escaped, while the mobile number goes in a separate parameter list.
 * The reply is handed to a GetPasswordVerificationHandler that is given this engine.
 */
package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.login.interfaces.GetVerifyCodeCallback;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class GetPasswordVerificationEngine {
	/** 本类的描述信息 */
	static final String TAG = GetPasswordVerificationEngine.class
			.getSimpleName();

	GetVerifyCodeCallback callback;

	public GetPasswordVerificationEngine(GetVerifyCodeCallback callback) {
		this.callback = callback;
	}

	/**
	 * account is sent as the mobile value and userName as uname; act is fixed to rpw here, against
	 * finduname in the username engine.
	 */
	public void getFindPswVerifyCode(String account, String userName) {
		ArrayList<BasicNameValuePair> paramsForGet = new ArrayList<BasicNameValuePair>();
		paramsForGet.add(new BasicNameValuePair("act", "rpw"));
		paramsForGet.add(new BasicNameValuePair("uname", userName));
		paramsForGet.add(new BasicNameValuePair("padapi",
				"auth-getAuthCode.php"));
		String mUrl = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramsForGet);
		mUrl = mUrl.replace("|", "%7C");// 此特殊字符是管道符号
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mobile", account));
		NetworkServiceSingleton.createInstance().sendAsyncRequest(
				new GetPasswordVerificationHandler(this), mUrl, params);
	}
}
