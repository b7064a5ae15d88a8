package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 房间头条的初始信息
 */
public class InitHeadLineEngine {

	protected static final String TAG = "InitHeadLineEngine";

	CallBack callback;

	public InitHeadLineEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void result(InitHeadLineBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * rid names the room, and logiuid and encpass are sent unchanged. The reply goes to
	 * HeadLineHandler, which is given this engine so it can reach callback.
	 */
	public void getHeadLine(String rid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new HeadLineHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-initHeadLine.php"), params);
	}
}
