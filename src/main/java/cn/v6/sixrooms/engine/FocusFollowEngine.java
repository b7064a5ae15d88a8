/*
 * Sends a follow-related request for one target user and reports the outcome through a
 * caller-supplied CallBack. focusFollow splits its inputs into two lists: act and tuid go into the
 * list used with UrlStrs.URL_INDEX_INFO to build the URL. encpass, logiuid and the padapi name go
 * into the list handed to the asynchronous request on the shared network service.
 * FocusFollowResponse is given the engine itself, and through it the callback stored at
 * construction.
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

/**
 * 关注主播操作的Engine
 */
@SuppressLint("HandlerLeak")
public class FocusFollowEngine {
	protected static final String TAG = FocusFollowEngine.class.getSimpleName();
	/**
	 * Package-private and set only by the constructor; it is not null-checked.
	 */
	CallBack callback;

	public interface CallBack {
		/**
		 * 返回错误信息
		 */
		void error(int errorCode);

		/**
		 * 处理错误信息
		 */
		void handleErrorInfo(String code, String content);

		/**
		 * 关注操作成功
		 */
		void result();
	}

	public FocusFollowEngine(CallBack callBack) {
		this.callback = callBack;
	}

	/**
	 * Returns at once; the outcome arrives later through the response object, not as a return
	 * value.
	 */
	public void focusFollow(String encpass,String logiuid,String act,String tuid) {

		// The URL-building list holds only act and tuid, while the request list carries the
		// credentials and padapi.
		List<NameValuePair> paramslist = new ArrayList<NameValuePair>();
		List<NameValuePair> paramslist2 =  new ArrayList<NameValuePair>();
		NameValuePair padapi= new BasicNameValuePair("padapi", "message-special.php");
		NameValuePair act1= new BasicNameValuePair("act", act);
		NameValuePair tuid1= new BasicNameValuePair("tuid", tuid);
		NameValuePair encpass1= new BasicNameValuePair("encpass", encpass);
		NameValuePair logouid= new BasicNameValuePair("logiuid", logiuid);
		paramslist.add(act1);
		paramslist.add(tuid1);
		paramslist2.add(encpass1);
		paramslist2.add(logouid);
		paramslist2.add(padapi);
		String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramslist);
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new FocusFollowResponse(this), url, paramslist2);

	}
}
