/*
 * Sends the current beauty-filter settings to a statistics endpoint. sendBeautyParams copies
 * chosen entries of the SparseArray into named request fields, along with the login pair, the time
 * and the title. The request goes through the shared NetworkServiceSingleton.
 */
package cn.v6.sixrooms.engine;

import android.os.Looper;
import android.util.SparseArray;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BeautyStatisticEngine{
	/**
	 * <pre>
	 * 美妆数据统计的请求参数
	 * </pre>
	 */
	public void sendBeautyParams(String encpass, String logiuid, SparseArray<Float> params, String headlineMsg, long time) {
		List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
		urlParams.add(new BasicNameValuePair("logiuid", logiuid));
		urlParams.add(new BasicNameValuePair("encpass", encpass));
		
		// The SparseArray keys used are 1, 3, 5, 6, 4 and 7. If a key is absent, get returns null
		// and "" + null sends the text "null". For example, a missing key 3 makes smooth=null.
		urlParams.add(new BasicNameValuePair("redden", "" + params.get(1)));
		urlParams.add(new BasicNameValuePair("smooth", "" + params.get(3)));
		// contrast is always sent as an empty string, whatever the array holds.
		urlParams.add(new BasicNameValuePair("contrast", "" + ""));
		urlParams.add(new BasicNameValuePair("enleye", "" + params.get(5)));
		urlParams.add(new BasicNameValuePair("shrface", "" + params.get(6)));
		urlParams.add(new BasicNameValuePair("whiten", "" + params.get(4)));
		urlParams.add(new BasicNameValuePair("shrjaw", "" + params.get(7)));

		urlParams.add(new BasicNameValuePair("tm",String.valueOf(time)));
		urlParams.add(new BasicNameValuePair("flvtitle",headlineMsg));

		String strURL = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-faircount.php");
		NetworkServiceSingleton service = NetworkServiceSingleton.createInstance();
		// The handler is bound to the main looper, so its messages run on the UI thread.
		service.sendAsyncRequest(new BeautyStatisticHandler(this, Looper.getMainLooper()), strURL, urlParams);
	}

}
