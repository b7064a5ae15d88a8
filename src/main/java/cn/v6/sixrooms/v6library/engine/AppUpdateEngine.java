package cn.v6.sixrooms.v6library.engine;

import cn.v6.sixrooms.v6library.bean.AppUpdateBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 版本更新检查
 */
public class AppUpdateEngine {

	protected static final String TAG = "AppUpdateEngine";

	CallBack callBack;

	public AppUpdateEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void requestUpdate(AppUpdateBean bean);

		void error(int errorCode);
	}

	/**
	 * 检查新版本；act为"open"时是启动检查，也用于上报安装统计
	 */
	public void update(String act, String type) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("act", act));
		params.add(new BasicNameValuePair("type", type));
		// The installed version is sent so the server can tell whether there is a newer one.
		params.add(new BasicNameValuePair("ver", AppInfoUtils.getAppVersFion()));
		// The Handler is created on the calling thread, so update must be called on a thread with
		// a Looper. The callbacks run on that thread.
		new NetworkService().sendAsyncRequest(new AppUpdateHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-appUpdate.php"), params);
	}
}
