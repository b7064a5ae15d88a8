/*
 * Fetches the Changzhan final-users list: getChangzhanFinalUsers puts the endpoint name into the
 * padapi query parameter of the index URL and sends it through the shared network service, with a
 * handler that wraps this engine. Results arrive asynchronously, and only through the CallBack
 * given to the constructor.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.ChangzhanFinalUsersBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 
 * @ClassName: ChangzhanFinalUsersEngine
 * 
 */
@SuppressLint("HandlerLeak")
public class ChangzhanFinalUsersEngine{
	protected static final String TAG = ChangzhanFinalUsersEngine.class
			.getSimpleName();
	/**
	 * Package-private, so a handler in this package that holds the engine can reach it.
	 */
	CallBack callBack;

	public ChangzhanFinalUsersEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(ChangzhanFinalUsersBean changzhanFinalUsersBean);

		void error(int what);

		void handleErrorInfo(String code, String msg);
	}

	public void getChangzhanFinalUsers() {
		// 参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("padapi",
				"changzhan-getFinalUsers.php"));
		String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, params);
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new ChangzhanFinalUsersHandler(this), url,
				"");
	}

}
