package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 取消关注用户：tuid为被取消关注者
 */
public class CancelFollowEngine {

	protected static final String TAG = "CancelFollowEngine";

	CallBack callBack;

	public CancelFollowEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(boolean success);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void cancelFollow(String tuid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("tuid", tuid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// Returns at once. The outcome reaches callBack through CancelFollowHandler.
		new NetworkService().sendAsyncRequest(new CancelFollowHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-cancelFollow.php"), params);
	}
}
