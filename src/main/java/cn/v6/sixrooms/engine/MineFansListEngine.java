/*
 * Requests one page of the current user's fans list. The paging fields go into the URL's query
 * string through UrlUtils.getUrl. The credentials and the padapi name travel as separate request
 * parameters through the shared NetworkServiceSingleton. The MineFansHandler built on this engine
 * receives the reply, and CallBack.result delivers a MineFansesBean.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.MineFansesBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class MineFansListEngine {

	protected static final String TAG = MineFansListEngine.class
			.getSimpleName();

	CallBack callback;
	/**
	 * This is the page size sent as "count", so 10 becomes the string "10". It is public and
	 * readable from outside.
	 */
	public static final int size = 10;

	public MineFansListEngine(CallBack callback) {
		this.callback = callback;
	}

	public void getFansUsers(String encpass, String logiuid, String page,
			String act) {
		// infoParams end up in the URL; securParams are passed separately to the request.
		List<BasicNameValuePair> infoParams = new ArrayList<BasicNameValuePair>();
		List<BasicNameValuePair> securParams = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair padapiPair;
		BasicNameValuePair pagePair;
		BasicNameValuePair countPair;
		BasicNameValuePair encpassPair;
		BasicNameValuePair logiuidPair;
		BasicNameValuePair actPair;
		// padapi travels in securParams here, unlike the engines that build it into the URL with
		// getPadapiUrl.
		padapiPair = new BasicNameValuePair(
				"padapi", "user-fans.php");
		pagePair = new BasicNameValuePair("p", page);
		actPair = new BasicNameValuePair(
				"act", act);
		countPair = new BasicNameValuePair(
				"count", size + "");
		encpassPair = new BasicNameValuePair("encpass", encpass);
		logiuidPair = new BasicNameValuePair("logiuid", logiuid);
		infoParams.add(pagePair);
		infoParams.add(actPair);
		infoParams.add(countPair);
		securParams.add(encpassPair);
		securParams.add(logiuidPair);
		securParams.add(padapiPair);
		String startActivityService = UrlUtils.getUrl(
				UrlStrs.URL_INDEX_INFO, infoParams);
		// createInstance is called on every request; no new NetworkService is made here.
		NetworkServiceSingleton networkService = NetworkServiceSingleton.createInstance();
		networkService.sendAsyncRequest(new MineFansHandler(this),
				startActivityService, securParams);
	}

	public interface CallBack {
		
		void result(MineFansesBean mineFansesBean);
		
		void handleErrorInfo(String type, String code);
		
		void error(int i);
		
	}
}
