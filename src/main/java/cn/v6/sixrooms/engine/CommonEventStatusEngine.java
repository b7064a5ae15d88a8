package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.CommonEventStatusBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 房间内通用活动的状态
 */
public class CommonEventStatusEngine {

	protected static final String TAG = "CommonEventStatusEngine";

	CallBack callBack;

	public CommonEventStatusEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(CommonEventStatusBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void getEventStatus(String rid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// Returns at once. The status reaches callBack through CommonEventStatusHandler.
		new NetworkService().sendAsyncRequest(new CommonEventStatusHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "event-common-status.php"), params);
	}
}
