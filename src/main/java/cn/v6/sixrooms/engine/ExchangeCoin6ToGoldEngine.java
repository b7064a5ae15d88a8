/*
 * Posts a game-payment request for the logged-in user. sendRequest builds the URL from the index
 * address and the PADAPI endpoint, and puts the credentials, gid, sid and the amount into a POST
 * list. It sends the request through the shared network service, with an
 * ExchangeCoin6ToGoldResponseCallback that wraps this engine. The reply reaches callers only
 * asynchronously, through the CallBack set in the constructor.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ExchangeCoin6ToGoldEngine {

	static final String TAG = ExchangeCoin6ToGoldEngine.class.getSimpleName();

	public static final String PADAPI = "coop-mobile-gamePay.php";

	CallBack callBack;

	public ExchangeCoin6ToGoldEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(String content);

		void error(int what);

		void handleErrorInfo(String code, String msg);
	}

	public void sendRequest(String encpass, String userid, String gid, String sid,String numbers) {

		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI);
		List<NameValuePair> paramsPost = new ArrayList<NameValuePair>();
		NameValuePair pairPost1 = new BasicNameValuePair("encpass", encpass);
		NameValuePair pairPost2 = new BasicNameValuePair("logiuid", userid);
		NameValuePair pairPost3 = new BasicNameValuePair("gid", gid);
		NameValuePair pairPost4 = new BasicNameValuePair("sid", sid);
		// The numbers argument is sent under the key gold, so a caller passing "100" posts
		// gold=100. No numeric check happens here.
		NameValuePair pairPost5 = new BasicNameValuePair("gold", numbers);
		paramsPost.add(pairPost1);
		paramsPost.add(pairPost2);
		paramsPost.add(pairPost3);
		paramsPost.add(pairPost4);
		paramsPost.add(pairPost5);

		NetworkServiceSingleton.createInstance().sendAsyncRequest(
				new ExchangeCoin6ToGoldResponseCallback(this), url,
				paramsPost);

	}
}
