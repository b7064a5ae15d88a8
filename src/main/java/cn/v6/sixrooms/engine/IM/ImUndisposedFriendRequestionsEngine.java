/*
 * Fetches one of three list types for the logged-in user, chosen by an act code. getBlackListInfo
 * sends "b", getFriendRequestionInfo sends "r" and getGroupRequestionInfo sends "rq". Every public
 * getter delegates to the five-argument getFriendRequestionInfo. That method puts act in both the
 * parameter list and the URL, and gives the reply to a FriendRequestHandler built with the same
 * act. All requests share one callBack, whose error methods carry the act.
 */
package cn.v6.sixrooms.engine.IM;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.im.IMFriendManageBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/** 获取 3 种消息 : 请求, 请求信息, 黑名单 */
public class ImUndisposedFriendRequestionsEngine {

	public interface CallBack {
		public void result(IMFriendManageBean bean);

		/**
		 * 错误码
		 * 
		 * @param errorCode
		 */
		public void error(int errorCode, String act);

		/**
		 * 失败信息
		 * 
		 * @param code
		 * @param msg
		 */
		void handleErrorInfo(String code, String msg, String act);
	}

	private String apiPath = "user-im-list.php";
	/**
	 * 类名
	 */
	static final String TAG = ImUndisposedFriendRequestionsEngine.class.getSimpleName();

	/**
	 * Shared by every request this engine starts, including the three started by getAllData.
	 */
	CallBack callBack;

	public ImUndisposedFriendRequestionsEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 获取3种类型数据
	 * 
	 * @param logiuid
	 * @param encpass
	 */
	public void getAllData(String logiuid, String encpass) {

		// Three separate requests start in turn, each with size 200 and page 1. Nothing here
		// orders their replies, so each is tied to its request only by the act given to its
		// handler.
		getBlackListInfo(logiuid, encpass, 200, 1);
		getFriendRequestionInfo(logiuid, encpass, 200, 1);
		getGroupRequestionInfo(logiuid, encpass, 200, 1);

	}

	/**
	 * 获取黑名单数据
	 * 
	 * @param logiuid
	 * @param encpass
	 */
	public void getBlackListInfo(String logiuid, String encpass, int size, int page) {
		getFriendRequestionInfo(logiuid, encpass, size, page, "b");

	}

	/**
	 * 获取请求信息
	 * 
	 * @param logiuid
	 * @param encpass
	 */
	public void getGroupRequestionInfo(String logiuid, String encpass, int size, int page) {

		getFriendRequestionInfo(logiuid, encpass, size, page, "rq");

	}

	/**
	 * 获取好友请求
	 * 
	 * @param logiuid
	 * @param encpass
	 */
	public void getFriendRequestionInfo(String logiuid, String encpass, int size, int page) {
		getFriendRequestionInfo(logiuid, encpass, size, page, "r");
	}

	@SuppressLint("HandlerLeak")
	public void getFriendRequestionInfo(String logiuid, String encpass, int size, int page, String act) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair pair1 = new BasicNameValuePair("logiuid", logiuid);
		BasicNameValuePair pair2 = new BasicNameValuePair("encpass", encpass);
		// act is added here and again in list2, so it reaches the server both with the parameters
		// and in the URL.
		BasicNameValuePair pair3 = new BasicNameValuePair("act", act);
		list.add(pair1);
		list.add(pair2);
		list.add(pair3);

		List<BasicNameValuePair> list2 = new ArrayList<BasicNameValuePair>();
		list2.add(new BasicNameValuePair("act", act));
		// size and page become text, so 200 and 1 are sent as "200" and "1".
		list2.add(new BasicNameValuePair("size", String.valueOf(size)));
		list2.add(new BasicNameValuePair("p", String.valueOf(page)));
		list2.add(new BasicNameValuePair("padapi", String.valueOf(apiPath)));

		String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, list2);
		NetworkService networkService = new NetworkService();
		// The act is handed to the handler so that the act-bearing callbacks can say which list
		// failed.
		FriendRequestHandler friendRequestHandler = new FriendRequestHandler(this, act);

		networkService.sendAsyncRequest(friendRequestHandler, url, list);
	}
}
