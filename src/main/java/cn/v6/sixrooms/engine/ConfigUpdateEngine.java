package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ConfigUpdateBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 配置更新；没有配置数据时result(null)
 */
public class ConfigUpdateEngine {

	protected static final String TAG = "ConfigUpdateEngine";

	CallBack callBack;

	public ConfigUpdateEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(ConfigUpdateBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void getConfig(String type) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		// No login parameters are sent, only type. The result reaches callBack through
		// ConfigUpdateHandler.
		new NetworkService().sendAsyncRequest(new ConfigUpdateHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getConfig.php"), params);
	}
}
