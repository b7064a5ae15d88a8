package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 异地登录验证：用短信验证码确认登录，成功时key为新的登录凭证
 */
public class OtherPlaceLoginEngine {

	protected static final String TAG = "OtherPlaceLoginEngine";

	CallBack callBack;

	public OtherPlaceLoginEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void loginsucceed(String msg, String uid);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/** @param ticket 异地登录时得到的登录凭证 */
	public void otherPlaceLogin(String code, String ticket) {
		// code is the SMS code. It goes with ticket to auth-remoteLogin rather than a coop-mobile
		// endpoint, and no logiuid or encpass is sent.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("code", code));
		params.add(new BasicNameValuePair("ticket", ticket));
		new NetworkService().sendAsyncRequest(new OtherPlaceLoginHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "auth-remoteLogin.php"), params);
	}
}
