/*
 * Asks the pad API for an auth key for a room. getAuthKey sends rid, logiuid and encpass
 * asynchronously through a new NetworkService, with an AuthKeyHandler that holds this engine and
 * so has access to the CallBack given to the constructor.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AuthKeyEngine {
	protected static final String TAG = AuthKeyEngine.class.getSimpleName();
	/**
	 * Package-private, so classes in this package such as AuthKeyHandler can read it. The
	 * constructor stores it without a null check.
	 */
	CallBack callBack;
	public interface CallBack {
		void error(int code);
		void handleErrorInfo(String messageToastCode, String msgbox);
		void authKeyResult(String authKey);
	}
	
	public AuthKeyEngine(AuthKeyEngine.CallBack callBack){
		this.callBack=callBack;
	}
	public void getAuthKey(String rid, String logiuid,String encpass) {

		String strURL = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getAuthKey.php");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		NameValuePair param_rid = new BasicNameValuePair("rid", rid);
		NameValuePair param_logiuid = new BasicNameValuePair("logiuid", logiuid);
		NameValuePair param_encpass = new BasicNameValuePair("encpass", encpass);
		params.add(param_rid);
		params.add(param_logiuid);
		params.add(param_encpass);
		NetworkService networkService = new NetworkService();
		// The handler gets the engine rather than the callback, and a new NetworkService is
		// created for every request.
		AuthKeyHandler handler = new AuthKeyHandler(this);
		networkService.sendAsyncRequest(handler, strURL, params);
	}
}
