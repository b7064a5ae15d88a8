/*
 * Starts a request for one group's member list and gives the reply to GroupUserListHandler, which
 * reports through the CallBack passed at construction. The login pairs travel as the request's
 * parameter list. The gid, "p" and padapi path pairs are combined with the base URL by
 * UrlUtils.getUrl.
 */
package cn.v6.sixrooms.engine.IM;

import cn.v6.sixrooms.bean.im.ImGroupUserListBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class IMGroupUserListEngine {
	/**
	 * 类名
	 */
	protected static final String TAG = IMGroupUserListEngine.class.getSimpleName();
	/**
	 * GroupUserListHandler reads this field directly, so replacing it affects requests still in
	 * flight.
	 */
	CallBack callBack;

	public interface CallBack {
		/**
		 * 错误码
		 * 
		 * @param errorCode
		 */
		public void error(int errorCode);

		public void groupUserListSucceed(ImGroupUserListBean bean);

		/**
		 * 失败信息
		 * 
		 * @param code
		 * @param msg
		 */
		void handleErrorInfo(String code, String msg);
	}

	public IMGroupUserListEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public void getIMGroupUserList(String logiuid, String encpass, String gid) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair pair1 = new BasicNameValuePair("logiuid", logiuid);
		BasicNameValuePair pair2 = new BasicNameValuePair("encpass", encpass);
		list.add(pair1);
		list.add(pair2);
		List<BasicNameValuePair> list2 = new ArrayList<BasicNameValuePair>();
		list2.add(new BasicNameValuePair("p", "p"));
		list2.add(new BasicNameValuePair("gid", gid));
		list2.add(new BasicNameValuePair("padapi", "user-im-imGroupUserList.php"));
		
		// list2 only shapes the URL here; list is passed separately to sendAsyncRequest.
		String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, list2);
		NetworkService networkService = new NetworkService();
		// Each call gets its own handler, so overlapping requests do not share state beyond this
		// engine's callBack.
		GroupUserListHandler groupListHanlder = new GroupUserListHandler(this);
		networkService.sendAsyncRequest(groupListHanlder, url, list);

		LogUtils.i(TAG, "url=" + url);
	}

}
