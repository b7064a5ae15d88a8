package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 找回密码的短信验证码；成功时结果含uid和msg
 */
public class GetAuthCodeForResetPwdEngine {

	protected static final String TAG = "GetAuthCodeForResetPwdEngine";

	CallBack callback;

	public GetAuthCodeForResetPwdEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void verifyCodeSucceed(Map<String, String> result);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Sends no encpass or logiuid, because the account is named by mobile and uname. act is fixed
	 * to "rpw" on the same endpoint GetAuthCodeEngine uses.
	 */
	public void getAuthCode(String mobile, String uname) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("uname", uname));
		params.add(new BasicNameValuePair("act", "rpw"));
		new NetworkService().sendAsyncRequest(new GetAuthCodeForResetPwdHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "auth-getAuthCode.php"), params);
	}
}
