package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 购买守护道具
 */
public class PurchaseGuardEngine {

	protected static final String TAG = "PurchaseGuardEngine";

	CallBack callBack;

	public PurchaseGuardEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void success();

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * 为主播 tuid 购买守护道具 propid，tid 为期限（月数）
	 */
	public void buyProp(String encpass, String logiuid, String tuid, String propid, String tid, String ext) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		// The target tuid is sent as rid, and tid is sent as month.
		params.add(new BasicNameValuePair("rid", tuid));
		params.add(new BasicNameValuePair("propid", propid));
		params.add(new BasicNameValuePair("month", tid));
		params.add(new BasicNameValuePair("ext", ext));
		// ext is passed through unchanged, and success() carries no data.
		new NetworkService().sendAsyncRequest(new PurchaseGuardHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-buyGuard.php"), params);
	}
}
