/*
 * Fetches the free-vote count for a room and returns it as a string through a CallBack.
 * getFreeVotes puts rid into one list. It uses that same list both to build the URL from
 * UrlStrs.EVENT_FIGHT_SING_INFO and as the request parameters. The request goes out on a
 * NetworkService created for this call rather than the shared singleton. FreeVoteResponse is given
 * the engine and, through it, the stored callback.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FreeVoteEngine {
	static final String TAG = PropListEngine.class.getSimpleName();
	CallBack callback;

	public FreeVoteEngine(CallBack callBack) {
		this.callback = callBack;
	}

	@SuppressLint("HandlerLeak")
	public void getFreeVotes(String rid) {
		List<NameValuePair> paramslist = new ArrayList<NameValuePair>();
		NameValuePair rid1 = new BasicNameValuePair("rid", rid);
		paramslist.add(rid1);
		String url = UrlUtils.getUrl(UrlStrs.EVENT_FIGHT_SING_INFO, paramslist);
		// A fresh service is made for each call; the engine keeps no reference to it afterward.
		NetworkService networkService = new NetworkService();
		networkService.sendAsyncRequest(new FreeVoteResponse(this), url,
				paramslist);
	}

	public interface CallBack {

		// 返回错误消息
		void error(int errorCode);

		// 解析错误信息
		void handleErrorInfo(String code, String content);

		// 返回免费票数
		void result(String result);
	}
}
