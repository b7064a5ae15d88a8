package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.WrapUserInfo;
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
 * 刷新房间观众列表
 */
public class RefreshChatListEngine {

	protected static final String TAG = "RefreshChatListEngine";

	CallBack callBack;

	public RefreshChatListEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(WrapUserInfo userInfo);

		void error(int errorCode);
	}

	/**
	 * No login data is sent, only the room id and ruid.
	 */
	public void refreshChatList(String rid, String ruid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("ruid", ruid));
		new NetworkService().sendAsyncRequest(new RefreshChatListHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-roomUserList.php"), params);
	}

	/** content为观众列表（num和allList） */
	void onlineUserInfo(JSONObject json) throws JSONException {
		// A missing content throws JSONException to the caller. Gson maps num and allList into
		// WrapUserInfo.
		callBack.result(new Gson().fromJson(json.getString("content"), WrapUserInfo.class));
	}

}
