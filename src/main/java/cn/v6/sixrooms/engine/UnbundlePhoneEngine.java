package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 解除手机绑定：code为发到已绑定手机的验证码
 */
public class UnbundlePhoneEngine {

	protected static final String TAG = "UnbundlePhoneEngine";

	CallBack callBack;

	public UnbundlePhoneEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void unbundleSucceed(String msg);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Note the parameter order code, encpass, logiuid, unlike the other engines. On success the
	 * server's content text goes to unbundleSucceed.
	 */
	public void unbundlePhone(String code, String encpass, String logiuid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("code", code));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		// The handler binds to the calling thread's Looper, so the callbacks run on that thread.
		new NetworkService().sendAsyncRequest(new UnbundlePhoneHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-unbundleMobile.php"), params);
	}
}
