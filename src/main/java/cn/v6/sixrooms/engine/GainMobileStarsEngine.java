package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 手机用户领取星星
 */
public class GainMobileStarsEngine {

	protected static final String TAG = "GainMobileStarsEngine";

	CallBack callBack;

	public GainMobileStarsEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void start();

		void result(String num, String msg);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * start() is called synchronously before the request is queued, so it always comes before
	 * result, handleErrorInfo or error. The request itself runs asynchronously through
	 * GainMobileStarsHandler.
	 */
	public void sendGetMobileStarsRequest(String logiuid, String encpass, String act) {
		callBack.start();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("act", act));
		new NetworkService().sendAsyncRequest(new GainMobileStarsHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-gainMobileStars.php"), params);
	}
}
