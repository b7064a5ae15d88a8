package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 启动游戏前取游戏参数
 */
public class GameParamsEngine {

	protected static final String TAG = "GameParamsEngine";

	CallBack callback;

	public GameParamsEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void onGetParams(GameCenterBean gameCenterBean, String key, String value);

		void onGetFail(String message);
	}

	/**
	 * gameParams依次为encpass、uid、gid
	 */
	public void getGameParams(GameCenterBean game, String[] gameParams) {
		// gameParams needs at least three entries, or this throws ArrayIndexOutOfBoundsException
		// before any request is sent. The uid in slot 1 is sent under the key logiuid.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", gameParams[0]));
		params.add(new BasicNameValuePair("logiuid", gameParams[1]));
		params.add(new BasicNameValuePair("gid", gameParams[2]));
		// The game bean is handed to the handler along with the request, so the caller gets the
		// same game back with the params.
		new NetworkService().sendAsyncRequest(new GameParamsHandler(this, game), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getGameParams.php"), params);
	}
}
