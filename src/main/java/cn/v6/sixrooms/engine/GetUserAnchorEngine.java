package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 签约主播状态
 */
public class GetUserAnchorEngine {

	protected static final String TAG = "GetUserAnchorEngine";

	CallBack callBack;

	public GetUserAnchorEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(boolean isAnchor, String url);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * 当前用户是否签约主播，是时带上提现页地址
	 */
	public void getAnchorState(String encpass) {
		// Only encpass is sent here, unlike the live check below.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new UserAnchorHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getUserAnchor.php"), params);
	}

	/**
	 * 开播前检查，只有不能开播时回调handleErrorInfo
	 */
	public void getAnchorStateOfLive(String logiuid, String encpass) {
		// Uses the same endpoint as getAnchorState, but adds act "live" and logiuid. A different
		// handler, UserAnchorErrorHandler, reads the reply.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("act", "live"));
		new NetworkService().sendAsyncRequest(new UserAnchorErrorHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getUserAnchor.php"), params);
	}
}
