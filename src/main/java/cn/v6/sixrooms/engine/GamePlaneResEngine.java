package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 飞机游戏一局的结果
 */
public class GamePlaneResEngine {

	protected static final String TAG = "GamePlaneResEngine";

	CallBack callback;

	public GamePlaneResEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void result(GamePlaneEndBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Pass the gid of the round whose outcome is wanted. The request is asynchronous, and its
	 * outcome reaches callback through GamePlaneResHandler.
	 */
	public void getPlaneRes(String encpass, String gid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("gid", gid));
		new NetworkService().sendAsyncRequest(new GamePlaneResHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "flashgame-action-planeRes.php"), params);
	}
}
