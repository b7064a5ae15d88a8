/*
 * Loads one page of replies for a message from message-comment_get.php, with every value placed in
 * the URL's query string. The MsgReplyListHandler built on this engine receives the reply.
 * CallBack can deliver a list, a total page count or an empty result.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class MsgReplyEngine {
	
	protected static final String TAG = MsgReplyEngine.class
			.getSimpleName();
	
	CallBack callback;

	public MsgReplyEngine(CallBack callback) {
		this.callback = callback;
	}

	/**
	 * encpass must be non-null because replace is called on it; id and page are inserted as given.
	 */
	public void getReplyMsg(String id, String page, String encpass) {
		// "|" is percent-encoded so it survives in the query string
		String myEnc = encpass.replace("|", "%7C");
		// When no user is logged in, logiuid is sent as an empty value rather than left out.
		String padapiUrl = UrlStrs.URL_INDEX_INFO + "?padapi=message-comment_get.php" + "&id=" + id + "&p=" + page + "&encpass=" + myEnc + "&logiuid=" + (UserInfoUtils.isLogin() ? UserInfoUtils.getLoginUID() + "" : "");
		NetworkService networkService = new NetworkService();
		// Every value is already in the URL, so an empty string is passed as the parameter
		// argument.
		networkService.sendAsyncRequest(
                new MsgReplyListHandler(this),padapiUrl,  "");
	}

	public interface CallBack {
		
		void result(ArrayList<MsgReplyBean> list);

		void resultsumPage(String page);

		void resultNull();
		
		void handleErrorInfo(String type, String code);
		
		void error(int i);
	}
}
