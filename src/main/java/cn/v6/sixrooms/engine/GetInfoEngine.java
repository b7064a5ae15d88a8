package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ConfigureInfoBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 应用启动时取服务端的配置信息
 */
public class GetInfoEngine {

	protected static final String TAG = "GetInfoEngine";

	CallBack callback;

	public GetInfoEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void result(ConfigureInfoBean configureInfo);

		void error(int errorCode);
	}

	/**
	 * Sends no login fields, so it can run before sign-in. av is a fixed literal, so every call
	 * asks with the same value whatever the build.
	 */
	public void getInfo() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("av", "1.3"));
		new NetworkService().sendAsyncRequest(new GetInfoHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getConfigureInfo.php"), params);
	}
}
