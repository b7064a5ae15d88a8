package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户的隐身状态，content为"1"隐身或"0"
 */
public class GetUserVisibleEngine {

	protected static final String TAG = "GetUserVisibleEngine";

	CallBack callback;

	public GetUserVisibleEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void result(String visible);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * result takes a String, so callers should compare the value against "1" or "0" as text, not
	 * as a number.
	 */
	public void getUserVisible(String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new UserVisibleHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getUserVisible.php"), params);
	}
}
