package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 转发动态：comment、origin为"1"时同时评论原动态或原作者
 */
public class RetransmitEngine {

	protected static final String TAG = "RetransmitEngine";

	CallBack callBack;

	public RetransmitEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(WeiBoListMsgBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * All six values go out as form fields exactly as given. The reply is delivered through
	 * RetransmitHandler to callBack, either as one result or as one of the error callbacks.
	 */
	public void retransmitBlog(String mid, String msg, String comment, String origin, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mid", mid));
		params.add(new BasicNameValuePair("msg", msg));
		params.add(new BasicNameValuePair("comment", comment));
		params.add(new BasicNameValuePair("origin", origin));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// The no-argument Handler binds to the calling thread's Looper, so this must be called on
		// a thread that has one, and the callbacks run there.
		new NetworkService().sendAsyncRequest(new RetransmitHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "message-message_forward.php"), params);
	}
}
