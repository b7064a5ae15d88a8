package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.login.interfaces.GetVerifyCodeCallback;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取注册用的短信验证码
 */
public class GetRegisterVerificationEngine {

	static final String TAG = GetRegisterVerificationEngine.class.getSimpleName();

	GetVerifyCodeCallback callback;

	public GetRegisterVerificationEngine(GetVerifyCodeCallback callback) {
		this.callback = callback;
	}

	/**
	 * act and padapi go into the URL query, while mobile goes in the request body. The result goes
	 * to a handler that is given this engine. mobile is not checked here.
	 */
	public void getRegisterVerifyCode(String mobile) {
		List<NameValuePair> paramsForGet = new ArrayList<NameValuePair>();
		paramsForGet.add(new BasicNameValuePair("act", "register"));
		paramsForGet.add(new BasicNameValuePair("padapi", "auth-getAuthCode.php"));
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobile", mobile));
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new GetRegisterVerificationHandler(this),
				UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramsForGet), params);
	}
}
