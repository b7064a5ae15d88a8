package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 游戏的蓝宝石奖励
 */
public class GameSapphireAwardEngine {

	protected static final String TAG = "GameSapphireAwardEngine";

	CallBack callback;

	public GameSapphireAwardEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void result(ErrorBean bean, int[] awardIds);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * 蓝宝石奖励：positions为所选位置，以逗号分隔发送
	 */
	public void sendSapphireAward(String encpass, String type, int[] positions, String rid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("rid", rid));
		// Arrays.toString gives "[1, 2, 3]", and the regex strips the brackets and spaces, so
		// "1,2,3" is sent. A null array is sent as the text null.
		params.add(new BasicNameValuePair("positions", Arrays.toString(positions).replaceAll("[\\[\\] ]", "")));
		// The same positions array is handed to the handler along with the request.
		new NetworkService().sendAsyncRequest(new GameSapphireAwardHandler(this, positions), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "flashgame-action-sapphireAward.php"), params);
	}
}
