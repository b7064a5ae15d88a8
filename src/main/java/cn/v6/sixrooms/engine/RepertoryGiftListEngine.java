/*
 * Fetches the user's repertory gift list by building a four-field form for the "user-reLvCard.php"
 * pad API and sending it asynchronously through the shared network service, with a
 * RepertoryGiftListHandler built around this engine.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import cn.v6.sixrooms.bean.RepertoryGiftListBean;

public class RepertoryGiftListEngine {
	protected static final String TAG = "GetGiftListEngine";
	private String apiScript = "user-reLvCard.php";
	private String clientSource = "client";

	/**
	 * Package-private, so same-package code such as the handler can reach it; it is set only in
	 * the constructor, with no null check.
	 */
	RepertoryGiftListEngine.CallBack callBack;

	public RepertoryGiftListEngine(RepertoryGiftListEngine.CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * uid and pass go into the form as given, as "logiuid" and "encpass". The call returns at once
	 * and yields nothing directly.
	 */
	public void getGiftList(String uid, String pass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		NameValuePair from = new BasicNameValuePair("from", clientSource);
		NameValuePair logiuid = new BasicNameValuePair("logiuid", uid);
		NameValuePair encpass = new BasicNameValuePair("encpass", pass);
		NameValuePair av = new BasicNameValuePair("av", "1.5");

		params.add(from);
		params.add(logiuid);
		params.add(encpass);
		params.add(av);
		// The script name rides in the "padapi" query value, giving URL_INDEX_INFO +
		// "?padapi=user-reLvCard.php", while the four pairs travel as request parameters.
		NetworkServiceSingleton
				.createInstance()
				.sendAsyncRequest(new RepertoryGiftListHandler(this),
						UrlStrs.URL_INDEX_INFO + "?padapi=" + apiScript, params);
	}

	public interface CallBack {
		void resultGiftList(List<RepertoryGiftListBean> result);

		void handleErrorInfo(String code, String msg);

		void error(int eventId);
	}
}
