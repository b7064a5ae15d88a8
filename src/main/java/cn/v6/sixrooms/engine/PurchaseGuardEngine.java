package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 购买守护：type为守护类型，month为月数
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

	public void purchaseGuard(String logiuid, String encpass, String rid, String type, String month) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("month", month));
		new NetworkService().sendAsyncRequest(new PurchaseGuardHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-buyGuard.php"), params);
	}
}
