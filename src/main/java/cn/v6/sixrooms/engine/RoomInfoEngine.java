package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间信息：type为"common"时取完整的房间信息（含拉流地址），为"priv"时只取用户在房间的权限
 */
public class RoomInfoEngine {

	CallBack callBack;

	/** destroyTask之后到达的结果不再回调 */
	boolean destroyed;

	public RoomInfoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void resultInfo(WrapRoomInfo roomInfo);

		void rtmpURL(String rtmp);

		void getMicroIP_PORT(String ip, String port);

		void getPriv(String isUserSafe);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Clears destroyed so that replies to this new request are delivered again after an earlier
	 * destroyTask.
	 */
	public void getRoomInfoByUid(String type, String logiuid, String encpass, String ruid) {
		destroyed = false;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("ruid", ruid));
		// Whether type is "priv" is fixed per request and decides how the reply is read. The
		// handler binds to the calling thread's Looper.
		new NetworkService().sendAsyncRequest(new RoomInfoHandler("priv".equals(type)),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-roomInfo.php"), params);
	}

	/**
	 * Only mutes callbacks; a request already sent still completes.
	 */
	public void destroyTask() {
		destroyed = true;
	}

	/**
	 * Inner class: reads the engine's destroyed and callBack when the reply arrives, not when the
	 * request was sent.
	 */
	private final class RoomInfoHandler extends Handler {
		final boolean priv;

		RoomInfoHandler(boolean priv) {
			this.priv = priv;
		}

		@Override
		public void handleMessage(Message msg) {
			if (destroyed) {
				return;
			}
			String result = msg.getData().getString("result");
			if ("fail".equals(result)) {
				callBack.error(1006);
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				if (!"001".equals(flag)) {
					callBack.handleErrorInfo(flag, content);
					return;
				}
				// content must be a JSON object here, even though Gson reads the same string again
				// below.
				JSONObject contentObj = new JSONObject(content);
				// A "priv" reply yields only getPriv; resultInfo, rtmpURL and getMicroIP_PORT are
				// never called for it.
				if (priv) {
					callBack.getPriv(contentObj.getString("isUserSafe"));
					return;
				}
				// Order for a full reply is resultInfo, then rtmpURL if present, then
				// getMicroIP_PORT. A "micro" object without ip or port throws after resultInfo, so
				// error(1007) can follow a delivered result.
				callBack.resultInfo(new Gson().fromJson(content, WrapRoomInfo.class));
				if (contentObj.has("rtmp")) {
					callBack.rtmpURL(contentObj.getString("rtmp"));
				}
				JSONObject micro = contentObj.optJSONObject("micro");
				if (micro != null) {
					callBack.getMicroIP_PORT(micro.getString("ip"), micro.getString("port"));
				}
			} catch (JSONException e) {
				callBack.error(1007);
			}
		}
	}
}
