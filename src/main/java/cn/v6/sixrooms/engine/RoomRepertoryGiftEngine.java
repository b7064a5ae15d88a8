package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户在房间里可送的库存礼物
 */
public class RoomRepertoryGiftEngine {

	protected static final String TAG = "RoomRepertoryGiftEngine";

	CallBack callBack;

	public RoomRepertoryGiftEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(ArrayList<RepertoryBean> list);

		void error(int errorCode);
	}

	/**
	 * Sends rid, logiuid and encpass. The CallBack has no handleErrorInfo, so any failure reaches
	 * the caller only as an error code.
	 */
	public void getRepertory(String rid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// The handler binds to the calling thread's Looper, so the callbacks run on that thread.
		new NetworkService().sendAsyncRequest(new RoomRepertoryHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-roomRepertory.php"), params);
	}
}
