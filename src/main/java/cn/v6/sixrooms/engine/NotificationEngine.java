/*
 * Manages push subscriptions for this device. It can switch notifications with an opt value,
 * subscribe or unsubscribe to one target user, and query that subscription. Each request sends
 * logiuid, the device UUID from AppInfoUtils and, when non-empty, encpass, to its own padapi path,
 * and passes this engine to a dedicated handler. The three callback fields start null and are set
 * only through the setters, since no constructor takes them.
 */
package cn.v6.sixrooms.engine;

import android.text.TextUtils;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NotificationEngine {
	
	/**
	 * Each field stays null until its setter is called; the handlers receive this engine, not a
	 * callback.
	 */
	StatusCallBack statusCallBack;
	AcceptOrPause acceptOrPauseCallBack;
	OpenOrCancel openOrCancelCallBack;
	
	private final String statusApiPath = "coop-mobile-subscribe_is.php";
	private final String subscribeApiPath = "coop-mobile-subscribe.php";
	
	public void setNotificationStatusCallBack(StatusCallBack callBack) {
		this.statusCallBack = callBack;
	}
	
	public void setNotificationOpenOrCancel(OpenOrCancel openOrCancelCallBack) {
		this.openOrCancelCallBack = openOrCancelCallBack;
	}
	
	public void setNotificationAcceptOrPause(AcceptOrPause acceptOrPauseCallBack) {
		this.acceptOrPauseCallBack = acceptOrPauseCallBack;
	}
	
	/**
	 * This request sends no tuid. opt goes as its decimal string, so 1 becomes "1". It is posted
	 * to coop-mobile-subscribe_status.php through the shared NetworkServiceSingleton, while the
	 * other two requests each make a new NetworkService.
	 */
	public void acceptOrPauseNotification(String encPass, String logiuID, int opt){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();

		// An empty or null encPass drops the key rather than sending it blank, whereas logiuid is
		// added even when null.
		if(!TextUtils.isEmpty(encPass)){	
			list.add(new BasicNameValuePair("encpass", encPass));
		}
		
		list.add(new BasicNameValuePair("logiuid", logiuID));
		// Every request here sends AppInfoUtils.getUUID() as devicetoken.
		list.add(new BasicNameValuePair("devicetoken", AppInfoUtils.getUUID()));
		list.add(new BasicNameValuePair("opt",String.valueOf(opt)));
		
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-subscribe_status.php");
		NetworkServiceSingleton networkService = NetworkServiceSingleton.createInstance();
		networkService.sendAsyncRequest(new NotificationAcceptHandler(this),url, list);
	}
	
	/**
	 * Sends the same fields as the status query plus opt, to subscribeApiPath, with
	 * NotificationOperationHandler receiving the reply.
	 */
	public void openOrCancelNotification(String encPass, String logiuID, String tuid, int opt){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();

		if(!TextUtils.isEmpty(encPass)){
			list.add(new BasicNameValuePair("encpass", encPass));
		}
		list.add(new BasicNameValuePair("logiuid", logiuID));
		list.add(new BasicNameValuePair("devicetoken", AppInfoUtils.getUUID()));
		list.add(new BasicNameValuePair("tuid", tuid));
		list.add(new BasicNameValuePair("opt", String.valueOf(opt)));
		
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, subscribeApiPath);
		NetworkService networkService = new NetworkService();
		networkService.sendAsyncRequest(new NotificationOperationHandler(this),url, list);
		
	}
	
	/**
	 * Sends no opt. It is posted to statusApiPath, and NotificationCountHandler receives the
	 * reply.
	 */
	public void getNotificationStatus(String encpass, String logiuID, String tuid){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		
		if(!TextUtils.isEmpty(encpass)){
			list.add(new BasicNameValuePair("encpass", encpass));
		}
		list.add(new BasicNameValuePair("logiuid",logiuID));
		list.add(new BasicNameValuePair("devicetoken", AppInfoUtils.getUUID()));
		list.add(new BasicNameValuePair("tuid", tuid));
		
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, statusApiPath);
		NetworkService networkService = new NetworkService();
		networkService.sendAsyncRequest(new NotificationCountHandler(this),url,list);
		
	}

	/**
	 * Unlike the other two interfaces, error here takes no code.
	 */
	public interface AcceptOrPause {

		void success();
		
		void error();
		
		void handleErrorInfo(String type, String code);
		
	}

	public interface OpenOrCancel {
		
		void success();
		
		void handleErrorInfo(String type, String code);
		
		void error(int i);
	}

	public interface StatusCallBack {
		
		void success(int statusCode);
		
		void handleErrorInfo(String type, String code);
		
		void error(int i);
		
	}
	
}
