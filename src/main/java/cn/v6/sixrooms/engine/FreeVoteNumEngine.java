package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户在房间活动中剩余的免费票数
 */
public class FreeVoteNumEngine {

	protected static final String TAG = "FreeVoteNumEngine";

	CallBack callBack;

	public FreeVoteNumEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(String num);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * This call is asynchronous. FreeVoteNumHandler is bound to the calling thread's Looper, so
	 * call this from a thread that has one, normally the main thread.
	 */
	public void getFreeVoteNum(String rid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new FreeVoteNumHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "event-fightsing-freeVoteNum.php"), params);
	}
}
