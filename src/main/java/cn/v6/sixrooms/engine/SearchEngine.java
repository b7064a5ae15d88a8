/*
 * Sends an asynchronous anchor search request and routes the reply through SearchCallback, which
 * receives this engine so it can reach the caller's CallBack.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import cn.v6.sixrooms.pojo.SearchResult;

public class SearchEngine {

    String            TAG      = "SearchEngine";
    SearchEngine.CallBack callBack;

    public SearchEngine(SearchEngine.CallBack callBack) {
        super();
        this.callBack = callBack;
    }
    
    public static final String PADAPI = "coop-mobile-searchAnchor.php";

	/**
	 * Page size is fixed at 20 with rate 100 and av 1.3; page and time pass through as strings
	 * without checks, and each call builds its own NetworkService and callback.
	 */
	public void getUserList(String keyword, String page, String time,String encpass,String logiuid) {
        NetworkService   networkService = new NetworkService();
        SearchCallback   searchCallback = new SearchCallback(this);

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        nameValuePairs.add(new BasicNameValuePair("encpass", encpass));
        nameValuePairs.add(new BasicNameValuePair("logiuid", logiuid));
        nameValuePairs.add(new BasicNameValuePair("rate", "100"));
        nameValuePairs.add(new BasicNameValuePair("key", keyword));
        nameValuePairs.add(new BasicNameValuePair("p", page));
        nameValuePairs.add(new BasicNameValuePair("size", "20"));
        nameValuePairs.add(new BasicNameValuePair("t", time));
        nameValuePairs.add(new BasicNameValuePair("av", "1.3"));
        // The padapi value is appended as is, so PADAPI must stay URL-safe.
        String URL = UrlStrs.URL_INDEX_INFO + "?padapi=" + PADAPI;
        networkService.sendAsyncRequest(searchCallback, URL, nameValuePairs);
    }

    /**
     * Implemented by the caller: error gets a numeric tip, result the parsed SearchResult,
     * handleErrorInfo a tip type and hint text.
     */
    public interface CallBack {

        public void error(int errorTip);

        public void result(SearchResult result);

    	public void handleErrorInfo(String msgTipTypeDefault, String msginfoHint);
    }
}
