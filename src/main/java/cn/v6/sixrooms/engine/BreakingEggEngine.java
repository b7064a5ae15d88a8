/*
 * Fetches the outcome of an egg-breaking action from the flash-game endpoint. getBreakResult sends
 * logiuid, r, sk and encpass through the shared NetworkServiceSingleton. BreakingEggHandler, which
 * holds this engine, passes replies to the CallBack given at construction.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BreakingEggEngine {
	protected static final String TAG = "BreakingEggEngine";
	CallBack callBack;
	/**
	 * Each instance has its own copy of the path. Nothing in the code shown changes it, so every
	 * request uses this endpoint.
	 */
	private String eggPostPath="flashgame-action-eggPost.php";

	public BreakingEggEngine(BreakingEggEngine.CallBack callBack){
		this.callBack=callBack;
	}
	public interface CallBack {
		void error(int code);
		void handleErrorInfo(String messageToastCode, String msgbox);
		void result(String result);
	}
	/**
	 * 砸蛋结果
	 * @param logiuid
	 * @param r
	 * @param sk
	 * @param encpass
	 */
	public void getBreakResult(String logiuid, String r, String sk, String encpass) {
		String strURL = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, eggPostPath);
		// createInstance is called for every request. The engine keeps no reference to the
		// service.
		NetworkServiceSingleton instance = NetworkServiceSingleton.createInstance();
		BreakingEggHandler handler = new BreakingEggHandler(this);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("r", r));
		params.add(new BasicNameValuePair("sk", sk));
		params.add(new BasicNameValuePair("encpass", encpass));
		// Parameters are sent in a fixed order: logiuid, r, sk, encpass.
		instance.sendAsyncRequest(handler, strURL, params);
	}
	
}
