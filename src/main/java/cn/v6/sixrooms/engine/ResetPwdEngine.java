package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用找回密码的验证码设置新密码；回复为["flag","content"]，flag为"1"成功
 */
public class ResetPwdEngine {

	protected static final String TAG = "ResetPwdEngine";

	CallBack callBack;

	public ResetPwdEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(String result);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Both password fields are sent unchanged, and whether they match is not checked here. code is
	 * the reset code, and no encpass is sent.
	 */
	public void resetPwd(String uid, String code, String passwd, String passwd2) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("code", code));
		params.add(new BasicNameValuePair("passwd", passwd));
		params.add(new BasicNameValuePair("passwd2", passwd2));
		new NetworkService().sendAsyncRequest(new ResetPwdHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "auth-resetPwd.php"), params);
	}
}
