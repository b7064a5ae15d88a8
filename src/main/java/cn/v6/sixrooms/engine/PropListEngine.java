package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import cn.v6.sixrooms.bean.PropBean;

/**
 * 我的道具列表
 */
public class PropListEngine {

	protected static final String TAG = "PropListEngine";

	PropListEngine.CallBack callBack;

	public PropListEngine(PropListEngine.CallBack callBack) {
		this.callBack = callBack;
	}

	public void getPropList(String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new PropListHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-propList.php"), params);
	}

	/**
	 * 我的道具列表
	 */
	public interface CallBack {
		void result(List<PropBean> props);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}
}
