package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 退出登录
 */
public class LogoutEngine {

	protected static final String TAG = "LogoutEngine";

	CallBack callBack;

	public LogoutEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(String content, String key);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Only encpass is sent, and no user id goes with the logout.
	 */
	public void sendUserLogout(String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new LogoutHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-logout.php"), params);
	}
}
