package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 手机用户领星的资格（按位置）
 */
public class MobileStarsStatusEngine {

	protected static final String TAG = "MobileStarsStatusEngine";

	StatusCallBack callback;

	public MobileStarsStatusEngine(StatusCallBack callback) {
		this.callback = callback;
	}

	/**
	 * With no handleErrorInfo here, every outcome has to arrive through result or error.
	 */
	public interface StatusCallBack {
		void result(boolean success, String content);

		void error(int errorCode);
	}

	/**
	 * lng and lat are sent as the strings given, with no range check here.
	 */
	public void getMobileGiftPrivilege(String logiuid, String encpass, String lng, String lat) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("lng", lng));
		params.add(new BasicNameValuePair("lat", lat));
		new NetworkService().sendAsyncRequest(new MobileStarsStatusHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-mobileStarsStatus.php"), params);
	}
}
