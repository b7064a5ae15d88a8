/*
 * Sends a user's trouble report from a live room to customer service. callService posts the login
 * pair, act=add and the text through the shared NetworkServiceSingleton. A CallServiceHandler
 * bound to this engine handles the reply.
 */
package cn.v6.sixrooms.engine;

import android.util.Log;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CallServiceEngine {
	/**
	 * <pre>
	 * 呼叫客服
	 * </pre>
	 */
	public void callService(String encpass, String logiuid, String content) {

		String strURL = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "user-liveRoomTrouble.php");
		// Logs the full endpoint URL at debug level before each request.
		Log.d("CallServiceEngine", strURL);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("act", "add"));
		// content is passed through unchanged as memo. It is not checked for null or empty text.
		params.add(new BasicNameValuePair("memo", content));
		NetworkServiceSingleton networkService = NetworkServiceSingleton.createInstance();
		networkService.sendAsyncRequest(new CallServiceHandler(this), strURL, params);
	}
}
