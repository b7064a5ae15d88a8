package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取短信验证码
 */
public class GetAuthCodeEngine {

	protected static final String TAG = "GetAuthCodeEngine";

	CallBack callback;

	public GetAuthCodeEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void verifyCodeSucceed(String content);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * 绑定手机的验证码，act为"bundle"
	 */
	public void getBundleVerifyCode(String mobile, String password, String encpass, String act) {
		// The password argument is sent under the key passwd, together with the mobile number to
		// bind.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("passwd", password));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("act", act));
		// Both methods hit the same endpoint and handler. Only act and the extra fields tell the
		// requests apart.
		new NetworkService().sendAsyncRequest(new GetAuthCodeHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "auth-getAuthCode.php"), params);
	}

	/**
	 * 发到已绑定手机的验证码，如act为"unbundle"
	 */
	public void getVerifyCode(String encpass, String act) {
		// No mobile number is needed, so only the session and act are sent.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("act", act));
		new NetworkService().sendAsyncRequest(new GetAuthCodeHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "auth-getAuthCode.php"), params);
	}
}
