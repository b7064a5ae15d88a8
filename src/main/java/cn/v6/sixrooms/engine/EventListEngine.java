/*
 * Fetches the event list for a user. getEventList puts the credentials and the av value in the
 * POST body and builds the URL from the index address plus the eventListApi endpoint. It sends the
 * request through a new NetworkService, with an EventListResponseCallback that wraps this engine.
 * The CallBack has separate methods for activity results and live results.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class EventListEngine {
	static final String TAG = EventListEngine.class.getSimpleName();

	/**
	 * 1.9 版本
	 */
	public static final String COMMON_AV = "1.9";
	
	/**
	 *  2.1 版本
	 */
	public static final String LIVE_AV = "2.1";
	
	/**
	 * Endpoint name that getPadapiUrl combines with the index address.
	 */
	private String eventListApi = "coop-mobile-getEventList.php";
	CallBack callBack;

	public EventListEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void resultActivity(List<EventBean> data);

		void resultLive(List<EventBean> data);

		void error(int what);

		void handleErrorInfo(String code, String error);
	}

	// 网络请求参数封装好了,只需要调用并传递参数即可
	public void getEventList(String userid, String encpass, String av) {

		// Credentials and av go in the POST body rather than the URL. av is sent exactly as
		// passed, so passing COMMON_AV posts av=1.9.
		List<NameValuePair> paramsPost = new ArrayList<NameValuePair>();
		NameValuePair pairPost1 = new BasicNameValuePair("logiuid", userid);
		NameValuePair pairPost2 = new BasicNameValuePair("encpass", encpass);
		NameValuePair pairPost3 = new BasicNameValuePair("av", av);
		paramsPost.add(pairPost1);
		paramsPost.add(pairPost2);
		paramsPost.add(pairPost3);

		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, eventListApi);

		new NetworkService().sendAsyncRequest(new EventListResponseCallback(this), url, paramsPost);
	}
}
