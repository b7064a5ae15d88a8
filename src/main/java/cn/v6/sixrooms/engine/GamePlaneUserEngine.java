package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 飞机游戏下注
 */
public class GamePlaneUserEngine {

	protected static final String TAG = "GamePlaneUserEngine";

	CallBack callback;

	public GamePlaneUserEngine(CallBack callback) {
		this.callback = callback;
	}

	/**
	 * Every method carries the tag given at request time, so a caller with several bets in flight
	 * can tell which reply belongs to which bet.
	 */
	public interface CallBack {
		void result(ErrorBean bean, String tag);

		void handleErrorInfo(String flag, String content, String tag);

		void error(int errorCode, String tag);
	}

	/**
	 * 下注：index为所选位置，结果回调时作为tag带回
	 */
	public void sendPlaneUser(String encpass, String gid, String index, String money) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("gid", gid));
		params.add(new BasicNameValuePair("index", index));
		params.add(new BasicNameValuePair("money", money));
		// The same index string goes both into the request and into the handler as the tag.
		new NetworkService().sendAsyncRequest(new GamePlaneUserHandler(this, index), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "flashgame-action-planeUser.php"), params);
	}
}
