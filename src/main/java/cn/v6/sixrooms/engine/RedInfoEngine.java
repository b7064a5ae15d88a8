package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.RedBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户的红包（红豆）信息；没有时result(null)
 */
public class RedInfoEngine {

	protected static final String TAG = "RedInfoEngine";

	CallBack callBack;

	public RedInfoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * There is no handleErrorInfo here. Results come through result, which gets null when the user
	 * has none, or through error.
	 */
	public interface CallBack {
		void result(RedBean redBean);

		void error(int errorCode);
	}

	public void getRedInfo(String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new RedInfoHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getRedInfo.php"), params);
	}
}
