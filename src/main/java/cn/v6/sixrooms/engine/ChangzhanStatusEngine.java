/*
 * Queries a user's queue status for a Changzhan seat grab. getChangzhanStatus splits its inputs:
 * the endpoint name and the id go into the URL query, while the login uid and encrypted password
 * go into a separate POST list. Both are handed to the shared network service with a
 * ChangzhanStatusHandler that wraps this engine. Outcomes reach callers only through the CallBack
 * set in the constructor.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 
 * @ClassName: ChangzhanStatusEngine
 * @Description: 抢座查询排队情况Engine
 * 
 */
@SuppressLint("HandlerLeak")
public class ChangzhanStatusEngine {
	protected static final String TAG = ChangzhanStatusBean.class
			.getSimpleName();
	/**
	 * Package-private, so the handler built in getChangzhanStatus, which receives this engine, can
	 * reach it from the same package.
	 */
	CallBack callBack;

	public ChangzhanStatusEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {

		void error(int what);

		void result(ChangzhanStatusBean changzhanStatusBean);

		void handleErrorInfo(String code, String msg);
	}

	public void getChangzhanStatus(String id, String logiuid, String encpass) {
		// UrlParam
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		NameValuePair pair1 = new BasicNameValuePair("padapi",
				"changzhan-getUserScheduleStatus.php");
		NameValuePair pair2 = new BasicNameValuePair("id", id);
		params.add(pair1);
		params.add(pair2);
		String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, params);
		// PostParam
		List<NameValuePair> paramsPost = new ArrayList<NameValuePair>();
		NameValuePair pairPost1 = new BasicNameValuePair("logiuid", logiuid);
		NameValuePair pairPost2 = new BasicNameValuePair("encpass", encpass);
		paramsPost.add(pairPost1);
		paramsPost.add(pairPost2);
		// 发送异步请求
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new ChangzhanStatusHandler(this), url,
				paramsPost);
	}

}
