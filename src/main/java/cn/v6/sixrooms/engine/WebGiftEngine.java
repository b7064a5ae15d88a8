package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 上报礼物动画加载慢的统计数据（JSON）；请求失败时由WebGiftHandler重新上报
 */
public class WebGiftEngine {

	public static final String TAG = "WebGiftEngine";

	/**
	 * Static and without a callback. The same string is also handed to WebGiftHandler so it can be
	 * sent again.
	 */
	public static void uploadGiftSlowData(String giftSlowData) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("data", giftSlowData));
		// Binds to the calling thread's Looper, so that thread must have one.
		new NetworkService().sendAsyncRequest(new WebGiftHandler(giftSlowData),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-giftSlow.php"), params);
	}
}
