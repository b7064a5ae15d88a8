package cn.v6.sixrooms.engine;

import android.os.Looper;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 房间系统消息，每条消息回调一次onRoomMsgSysResult
 */
public class GetRoomMsgSysEngine {

	protected static final String TAG = "GetRoomMsgSysEngine";

	CallBack callback;

	public GetRoomMsgSysEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void onRoomMsgSysResult(JSONObject object);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void getRoomMsgSys(String rid, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// The handler is bound to the main Looper explicitly, so callbacks run on the UI thread
		// even when this is called from a worker thread.
		new NetworkService().sendAsyncRequest(new RoomMsgSysHandler(this, Looper.getMainLooper()), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-roomMsgSys.php"), params);
	}
}
