/*
 * Fetches a VoteableBean for a rid. voteable builds the event URL through UrlUtils and sends it
 * through NetworkService as an asynchronous request. The reply goes to a VoteableHandler built
 * around this instance, and CallBack.result takes the bean.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.VoteableBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class VoteableEngine {

	CallBack callBack;

	static final String TAG = PropListEngine.class
			.getSimpleName();
	private String userScheduleStatusPath = "changzhan-getUserScheduleStatus.php";

	public VoteableEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	@SuppressLint("HandlerLeak")
	public void voteable(String rid) {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("rid", rid));
		// rid is carried in the query string built here, so the body sent below is empty.
		String url = UrlUtils.getUrl(UrlStrs.EVENT_FIGHT_SING_INFO, pairs);
		NetworkService service = new NetworkService();
		service.sendAsyncRequest(new VoteableHandler(this), url, "");
	}

	public interface CallBack {

		void result(VoteableBean bean);
	}
}
