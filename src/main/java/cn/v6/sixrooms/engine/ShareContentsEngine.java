/*
 * Requests the share texts for the signed-in user and hands the reply to ShareContentsCallback,
 * which is given this engine to reach its CallBack.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import cn.v6.sixrooms.bean.ShareContentsBean;

@SuppressLint("HandlerLeak")
public class ShareContentsEngine {
	protected static final String TAG = ShareContentsEngine.class
			.getSimpleName();
	ShareContentsEngine.CallBack callBack;

	public ShareContentsEngine(ShareContentsEngine.CallBack callBack) {
		super();
		this.callBack = callBack;
	}

	/**
	 * padapi goes into the query string through UrlUtils.getUrl, while encpass is sent separately
	 * as a request parameter; the shared NetworkServiceSingleton instance carries the request.
	 */
	public void getShareContents(String encpass) {
		String URL = "";
		List<NameValuePair> getparams = new ArrayList<NameValuePair>();
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		NameValuePair padapi = new BasicNameValuePair("padapi",
				"coop-mobile-shareContents.php");
		NameValuePair passWord = new BasicNameValuePair("encpass", encpass);
		getparams.add(padapi);
		params.add(passWord);

		URL = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, getparams);
		ShareContentsCallback loginCallback = new ShareContentsCallback(this);
		NetworkServiceSingleton.createInstance().sendAsyncRequest(
				loginCallback, URL, params);
	}

	/**
	 * result delivers a ShareContentsBean; error and handleErrorInfo cover failures with a numeric
	 * tip or a tip type plus hint.
	 */
	public interface CallBack {
		public void error(int errorTip);

		public void result(ShareContentsBean result);

		public void handleErrorInfo(String msgTipTypeDefault, String msginfoHint);

	}
}
