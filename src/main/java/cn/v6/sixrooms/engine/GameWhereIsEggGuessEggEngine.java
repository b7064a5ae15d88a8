package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 猜蛋游戏下注：在某个位置押一定数量的六币，结果带回该位置
 */
public class GameWhereIsEggGuessEggEngine {

	CallBack callBack;

	public GameWhereIsEggGuessEggEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(int rescode, String resinfo, int position);

		void handleErrorInfo(String flag, String content, int position);

		void error(int errorCode, int position);
	}

	/**
	 * @param uid    游戏房间的主播uid
	 * @param option 押注的位置
	 * @param amount 押注的六币数
	 */
	public void sendEggPosition(String logiuid, String uid, String option, String amount, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("option", option));
		params.add(new BasicNameValuePair("amount", amount));
		params.add(new BasicNameValuePair("encpass", encpass));
		// option must be a decimal integer. It is parsed here, before the request is sent, and a
		// NumberFormatException ends the call with no callback.
		new NetworkService().sendAsyncRequest(new GuessHandler(Integer.parseInt(option)),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "flashgame-action-whereIsEgg.php"), params);
	}

	/** content为{"rescode":..,"resinfo":..} */
	private final class GuessHandler extends Handler {
		/**
		 * Echoed to every callback, so concurrent bets on different positions can be told apart.
		 */
		final int position;

		GuessHandler(int position) {
			this.position = position;
		}

		/**
		 * Runs on the Looper of the thread that called sendEggPosition. On "001", content must
		 * hold an integer rescode and a resinfo, otherwise error(1007) is reported.
		 */
		@Override
		public void handleMessage(Message msg) {
			String result = msg.getData().getString("result");
			if ("fail".equals(result)) {
				callBack.error(1006, position);
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				if ("001".equals(flag)) {
					JSONObject contentObj = new JSONObject(content);
					callBack.result(contentObj.getInt("rescode"), contentObj.getString("resinfo"), position);
				} else {
					callBack.handleErrorInfo(flag, content, position);
				}
			} catch (JSONException e) {
				callBack.error(1007, position);
			}
		}
	}
}
