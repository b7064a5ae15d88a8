/*
 * Requests one page of the followed-user list for the logged-in user and hands it to a CallBack as
 * a FollowUsersBean. getFollowUsers builds two lists: page number, act and order go into the list
 * used with UrlStrs.URL_INDEX_INFO to build the URL. encpass, logiuid and the padapi name go into
 * the list sent with the asynchronous request through the shared network service.
 * FollowListResponse is given the engine, and with it the callback stored at construction.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.FollowUsersBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取关注主播列表的Engine
 *
 */
@SuppressLint("HandlerLeak")
public class FollowListEngine {
	protected static final String TAG = FollowListEngine.class.getSimpleName();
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
		 * 返回关注列表bean
		 * 
		 * @param result
		 */
		void result(FollowUsersBean result);
	}

	public FollowListEngine(CallBack callBack) {
		this.callback = callBack;
	}

	/**
	 * p, act and order are passed through as strings without checks; the pair named "order" is
	 * held in the local called type.
	 */
	public void getFollowUsers(String encpass,String logiuid,String p,String act,String order) {

		List<NameValuePair> paramslist = new ArrayList<NameValuePair>();
		List<NameValuePair> paramslist2 =  new ArrayList<NameValuePair>();
		NameValuePair padapi= new BasicNameValuePair("padapi", "user-favorite.php");
		NameValuePair p1= new BasicNameValuePair("p", p);
		NameValuePair act1= new BasicNameValuePair("act", act);
		NameValuePair type= new BasicNameValuePair("order", order);
		NameValuePair encpass1= new BasicNameValuePair("encpass", encpass);
		NameValuePair logouid= new BasicNameValuePair("logiuid", logiuid);
		paramslist.add(p1);
		paramslist.add(act1);
		paramslist.add(type);
		paramslist2.add(encpass1);
		paramslist2.add(logouid);
		paramslist2.add(padapi);
		String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramslist);
		// The call does not block, and nothing is returned here; the bean or an error code reaches
		// the callback later.
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new FollowListResponse(this), url, paramslist2);

	}
}
