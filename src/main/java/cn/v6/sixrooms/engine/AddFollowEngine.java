package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 关注用户：tuid为被关注者，结果通过CallBack返回
 */
public class AddFollowEngine {

	protected static final String TAG = "AddFollowEngine";

	/**
	 * Receives the outcome through AddFollowHandler.
	 */
	CallBack callBack;

	public AddFollowEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(boolean success);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void addFollow(String tuid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("tuid", tuid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// Returns at once. Success, a server flag, or an error code reaches callBack later, not
		// the caller.
		new NetworkService().sendAsyncRequest(new AddFollowHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-addFollow.php"), params);
	}
}
