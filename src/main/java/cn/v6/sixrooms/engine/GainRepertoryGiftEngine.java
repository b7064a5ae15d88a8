/*
 * Asks the server how many gift-retaining cards can be obtained and reports the count and a key
 * through a CallBack. gainRepertoryGift first notifies the callback through start. It then sends
 * act, logiuid and encpass together as one parameter list to a URL formed from
 * UrlStrs.URL_INDEX_INFO and padapiName. The request uses a NetworkService created per call.
 * GainRepertoryGiftResponse is given the engine, and with it the stored callback.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 *获取留礼卡次数
 */
public class GainRepertoryGiftEngine {
	protected static final String TAG = "GainRepertoryGiftEngine";
	/**
	 * Passed to UrlUtils.getPadapiUrl rather than added as a padapi pair in a parameter list.
	 */
	private String padapiName = "user-reLvCard.php";
	CallBack callback;

	public interface CallBack {
		/**
		 * 返回错误信息
		 */
		void error(int result);

		/**
		 * 处理错误信息
		 */
		void handleErrorInfo(String code, String content);

		/**
		 * 返回留礼卡获取的次数
		 * @param ncount 服务器给的参数
		 * @param key 根据服务器返的code做相应处理需要的参数
		 */
		void result(String ncount, String key);
		
		/**
		 * 开始
		 */
		void start();
	}

	public GainRepertoryGiftEngine(CallBack callBack) {
		this.callback = callBack;
	}

	/**获取留礼卡数
	 * @param logiuid
	 * @param encpass
	 * @param act
	 */
	@SuppressLint("HandlerLeak")
	public void gainRepertoryGift(String logiuid, String encpass , String act) {
		// Runs synchronously before any network work, so the callback must be non-null or this
		// line throws before a request goes out.
		callback.start();
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		NameValuePair act1= new BasicNameValuePair("act", act);
		NameValuePair logiuid1 = new BasicNameValuePair("logiuid", logiuid);
		NameValuePair encpass1 = new BasicNameValuePair("encpass", encpass);
		paramsList.add(act1);
		paramsList.add(logiuid1);
		paramsList.add(encpass1);
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, padapiName);
		NetworkService networkService = new NetworkService();
		networkService.sendAsyncRequest(new GainRepertoryGiftResponse(this), url, paramsList);
	}
}
