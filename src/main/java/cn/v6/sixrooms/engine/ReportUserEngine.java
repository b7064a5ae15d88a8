package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 举报用户
 */
public class ReportUserEngine {

	protected static final String TAG = "ReportUserEngine";

	CallBack callBack;

	public ReportUserEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(String content);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * reason is sent as given, with no length or empty check here. tuid is the reported user, and
	 * logiuid and encpass identify the reporter.
	 */
	public void reportUser(String logiuid, String encpass, String tuid, String reason) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("tuid", tuid));
		params.add(new BasicNameValuePair("reason", reason));
		new NetworkService().sendAsyncRequest(new ReportUserHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-reportUser.php"), params);
	}
}
