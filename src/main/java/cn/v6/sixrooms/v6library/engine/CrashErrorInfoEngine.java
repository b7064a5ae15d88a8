package cn.v6.sixrooms.v6library.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 上报崩溃和异常信息
 */
public class CrashErrorInfoEngine {

	protected static final String TAG = "CrashErrorInfoEngine";

	CallBack callBack;

	public CrashErrorInfoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(boolean success);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void sendCrashErroInfo(String error, String tag, String data) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("error", error));
		params.add(new BasicNameValuePair("tag", tag));
		params.add(new BasicNameValuePair("data", data));
		// The app version goes with every report, so errors can be sorted by version.
		params.add(new BasicNameValuePair("ver", AppInfoUtils.getAppVersFion()));
		new NetworkService().sendAsyncRequest(new CrashErrorInfoHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-crashInfo.php"), params);
	}

	/** 崩溃时的完整报告 */
	public void sendCrashErroInfo(String report) {
		// The whole report goes in the error field, with tag "crash" and empty data.
		sendCrashErroInfo(report, "crash", "");
	}
}
