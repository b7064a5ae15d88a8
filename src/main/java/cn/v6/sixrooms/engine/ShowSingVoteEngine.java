/*
 * Issues the two show-sing requests, loading a room's show-sing info and casting a vote, each
 * delivering a typed result through the generic CallBack via its own callback class.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShowSingVoteEngine {
	protected static final String TAG = ShowSingVoteEngine.class
			.getSimpleName();

	/**
	 * Everything travels in the query string: rid is appended to EVENT_SHOW_SING_INFO and an empty
	 * body string is passed.
	 */
	public void requestShowSingInfo(ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingInfo> callBack, String rid) {
		ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("rid", rid));
		
		String url = UrlUtils.getUrl(UrlStrs.EVENT_SHOW_SING_INFO, paramsList);
		NetworkService networkService = new NetworkService();
		ShowSingInfoCallback showSingCallback = new ShowSingInfoCallback(this, callBack);
		networkService.sendAsyncRequest(showSingCallback, url, "");
	}

	/**
	 * rid, padapi and cpid go in the query string, while encpass, read from stored credentials
	 * through the application context, and logiuid go in the post parameters.
	 */
	public void requestShowSingVote(ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingVoteInfo> callBack, String logiuid, String rid, String cpid) {
		List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
		urlParams.add(new BasicNameValuePair("rid", rid));
		urlParams.add(new BasicNameValuePair("padapi", "/event/shownew/vote.php"));
		urlParams.add(new BasicNameValuePair("cpid", cpid));
		
		String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, urlParams);
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		postParams.add(new BasicNameValuePair("encpass", encpass));
		postParams.add(new BasicNameValuePair("logiuid", logiuid));
		
		NetworkService networkService = new NetworkService();
		ShowSingVoteCallback showSingCallback = new ShowSingVoteCallback(this, callBack);
		networkService.sendAsyncRequest(showSingCallback, url, postParams);
	}
	
	/**
	 * result carries an exception alongside the parsed value.
	 */
	public interface CallBack<T> {
		public void error(int errorTip);

		public void result(Exception e, T result);
	}

	/**
	 * Plain public-field holders for the two responses, matching the type argument of each
	 * request's CallBack.
	 */
	public static class ShowSingInfo {
		public String flag;
		public String cpid;
	}

	public static class ShowSingVoteInfo {
		public String flag;
		public String content;
	}
}
