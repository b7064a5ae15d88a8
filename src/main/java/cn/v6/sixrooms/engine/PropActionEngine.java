package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 道具操作（如启用、停用），act为操作
 */
public class PropActionEngine {

	protected static final String TAG = "PropActionEngine";

	PropActionEngine.CallBack callBack;

	public PropActionEngine(PropActionEngine.CallBack callBack) {
		this.callBack = callBack;
	}

	public void actionProp(String logiuid, String encpass, String type, String act, String propid) {
		callBack.start(true);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("act", act));
		params.add(new BasicNameValuePair("propid", propid));
		new NetworkService().sendAsyncRequest(new PropActionHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-propAction.php"), params);
	}

	/**
	 * 道具操作的结果
	 */
	public interface CallBack {
		void start(boolean loading);

		void result(boolean success);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}
}
