package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 是否关注了tuid，content为"1"或"0"
 */
public class IsFollowEngine {

	protected static final String TAG = "IsFollowEngine";

	CallBack callback;

	public IsFollowEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void result(boolean isFollow);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Answers through result(boolean). The content is "1" or "0".
	 */
	public void isFollow(String tuid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("tuid", tuid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new IsFollowHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-isFollow.php"), params);
	}

	/**
	 * Uses the same endpoint and parameters as isFollow. Only the handler differs, so
	 * IsFollowStatusHandler reads the same reply instead.
	 */
	public void getFollowStatus(String tuid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("tuid", tuid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new IsFollowStatusHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-isFollow.php"), params);
	}
}
