package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.login.engines.GtAuthEngine.CallBack;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取GT值用于前端验证（房间内）
 */
public class GtAuthEngine {

	protected static final String TAG = "GtAuthEngine";

	CallBack callBack;

	public GtAuthEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public void getGtChallenge() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("prod", "10007"));
		new NetworkService().sendAsyncRequest(new GtAuthHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "getGeeGt.php"), params);
	}
}
