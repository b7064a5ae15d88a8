package cn.v6.sixrooms.v6library.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.bean.UserInfoBean;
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
 * 用户信息：tuid为空时取当前登录用户（由encpass确定）的信息，否则取tuid的信息
 */
public class UserInfoEngine {

	CallBack callBack;

	public UserInfoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 回调有两组：handleInfo/handleErrorInfo/error，以及充值页用的
	 * preGetUserInfo/postGetUserInfo/handleErrorResult/errorGetUserInfo；实现方只覆盖它用的一组
	 */
	public interface CallBack {
		default void handleInfo(UserBean userBean) {
		}

		default void handleErrorInfo(String flag, String content) {
		}

		default void error(int errorCode) {
		}

		default void preGetUserInfo() {
		}

		default void postGetUserInfo(UserInfoBean userInfoBean) {
		}

		default void handleErrorResult(String flag, String content) {
		}

		default void errorGetUserInfo() {
		}
	}

	public void getUserInfo(String encpass, String tuid) {
		// Runs at once on the calling thread, before the request is queued.
		callBack.preGetUserInfo();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("tuid", tuid));
		// new UserInfoHandler() binds to the calling thread's Looper, so getUserInfo must be
		// called from a thread that has one.
		new NetworkService().sendAsyncRequest(new UserInfoHandler(),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getUserInfo.php"), params);
	}

	private final class UserInfoHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			String result = msg.getData().getString("result");
			if ("fail".equals(result)) {
				// Both callback sets hear of every outcome. 1006 means the request itself failed.
				// 1007 means the body was not JSON or lacked flag or content.
				callBack.error(1006);
				callBack.errorGetUserInfo();
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				if ("001".equals(flag)) {
					Gson gson = new Gson();
					// content is parsed twice, once per bean type, so each callback set gets its
					// own object.
					callBack.handleInfo(gson.fromJson(content, UserBean.class));
					callBack.postGetUserInfo(gson.fromJson(content, UserInfoBean.class));
				} else {
					// Any flag other than "001" is passed on unparsed, with its content, to both
					// error callbacks.
					callBack.handleErrorInfo(flag, content);
					callBack.handleErrorResult(flag, content);
				}
			} catch (JSONException e) {
				callBack.error(1007);
				callBack.errorGetUserInfo();
			}
		}
	}
}
