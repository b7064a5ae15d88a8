package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.LiveNoticeUsersBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 开播提醒的主播列表，按页
 */
public class LiveNoticeListEngine {

	protected static final String TAG = "LiveNoticeListEngine";

	CallBack callBack;

	public LiveNoticeListEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(LiveNoticeUsersBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * encpass comes before logiuid here. p is the page number as a string, sent unchanged, and one
	 * call fetches one page.
	 */
	public void getLiveNoticeUsers(String encpass, String logiuid, String p) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("p", p));
		new NetworkService().sendAsyncRequest(new LiveNoticeListHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-liveNoticeList.php"), params);
	}
}
