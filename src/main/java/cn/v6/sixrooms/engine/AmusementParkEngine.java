package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 游乐园抽奖：type为游戏类型，index为第几个项目（从1开始）
 */
public class AmusementParkEngine {

	protected static final String TAG = "AmusementParkEngine";

	CallBack callBack;

	public AmusementParkEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(boolean isAward, String award, String awardNum, String propTitle);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * index starts at 1. The draw result reaches callBack through AmusementParkHandler after this
	 * method returns.
	 */
	public void getLuckDrawResult(String logiuid, String encpass, String type, String index) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("index", index));
		new NetworkService().sendAsyncRequest(new AmusementParkHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "flashgame-action-amusementPark.php"), params);
	}
}
