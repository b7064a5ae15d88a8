package cn.v6.sixrooms.v6library.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 手机绑定状态：是否绑定、绑定的手机号、是否已设密码
 */
public class BundleInfoEngine {

	protected static final String TAG = "BundleInfoEngine";

	CallBack callBack;

	public BundleInfoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void bundleInfo(String bundleFlag, String phone, String passwordFlag);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * encpass and logiuid identify the logged-in user. The result comes back through
	 * BundleInfoHandler on the calling thread.
	 */
	public void getBundleInfo(String encpass, String logiuid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		new NetworkService().sendAsyncRequest(new BundleInfoHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-bundleInfo.php"), params);
	}
}
