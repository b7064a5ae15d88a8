package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 绑定手机：手机号和短信验证码
 */
public class BundlePhoneEngine {

	protected static final String TAG = "BundlePhoneEngine";

	CallBack callBack;

	public BundlePhoneEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void bundleSucceed(String msg, String mission);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * The parameter order (mobile, code, encpass, logiuid) differs from the other engines. Callers
	 * pass arguments by position, so check the order.
	 */
	public void bundlePhone(String mobile, String code, String encpass, String logiuid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("code", code));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		// Returns at once. The outcome reaches callBack through BundlePhoneHandler.
		new NetworkService().sendAsyncRequest(new BundlePhoneHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-bundleMobile.php"), params);
	}
}
