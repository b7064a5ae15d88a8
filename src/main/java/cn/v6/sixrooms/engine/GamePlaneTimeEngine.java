package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.GamePlaneTimeBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 飞机游戏当前一局（gid、剩余时间、奖池）
 */
public class GamePlaneTimeEngine {

	protected static final String TAG = "GamePlaneTimeEngine";

	CallBack callback;

	public GamePlaneTimeEngine(CallBack callback) {
		this.callback = callback;
	}

	/**
	 * This interface has no handleErrorInfo, so every non-success outcome reaches the caller
	 * through error(int).
	 */
	public interface CallBack {
		void result(GamePlaneTimeBean bean);

		void error(int errorCode);
	}

	/**
	 * Only encpass is sent, with no round id, because this asks for the current round.
	 */
	public void getPlaneTime(String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new GamePlaneTimeHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "flashgame-action-planeTime.php"), params);
	}
}
